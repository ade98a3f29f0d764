// Stand-in for Firebase Remote Config's interop interface (firebase-config-interop, not among the
// build's libraries): the subscriber registration under its renamed call.
package com.google.firebase.remoteconfig.interop;

public interface FirebaseRemoteConfigInterop {
    void a();
}
