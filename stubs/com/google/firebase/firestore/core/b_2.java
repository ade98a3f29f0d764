// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the platform fragment that
// keeps an activity's stop callbacks (c).
package com.google.firebase.firestore.core;

import android.app.Fragment;

public class b_2 extends Fragment {
    public final StopListeners c = new StopListeners();
}
