// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not served here): a listen's completion callback.
package com.google.firebase.database.core;

public class u0_2 {
}
