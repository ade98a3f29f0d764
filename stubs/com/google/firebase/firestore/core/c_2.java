// Stand-in for an obfuscated internal class of Cloud Firestore (firebase-firestore is not served here): the support fragment that
// keeps an activity's stop callbacks (c).
package com.google.firebase.firestore.core;

import androidx.fragment.app.Fragment;

public class c_2 extends Fragment {
    public final StopListeners c = new StopListeners();
}
