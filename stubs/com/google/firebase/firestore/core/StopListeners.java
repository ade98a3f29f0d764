// Stand-in for a part of Cloud Firestore's activity scope (firebase-firestore is not served here): the callbacks (a)
// that run when an activity stops.
package com.google.firebase.firestore.core;

import java.util.ArrayList;
import java.util.List;

public class StopListeners {
    public final List<Runnable> a = new ArrayList<>();
}
