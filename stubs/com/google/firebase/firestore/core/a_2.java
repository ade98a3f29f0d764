// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): a builder of
// request headers, kept as name and value one after the other (a).
package com.google.firebase.firestore.core;

import java.util.ArrayList;

public class a_2 {
    public final ArrayList a = new ArrayList();
}
