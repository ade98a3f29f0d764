// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): a
// component provider built from the settings (one for persistent, one for memory-only storage).
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.FirebaseFirestoreSettings;

public class v_2 {
    public final FirebaseFirestoreSettings settings;

    public v_2(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }
}
