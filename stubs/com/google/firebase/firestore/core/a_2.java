// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): a builder of
// header entries, names and values in turn (a).
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List a = new ArrayList();
}
