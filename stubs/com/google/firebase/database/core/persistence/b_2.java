// Stand-in for an obfuscated internal class of the Firebase Realtime Database (no served version holds it under this
// name): a tracked query, of which the project reads only whether it is complete.
package com.google.firebase.database.core.persistence;

public class b_2 {
    public boolean e;
}
