// Stand-in for Firebase App Check's debug-secret hook (firebase-appcheck-debug is not served
// here): hands a debug secret given by the host, or null for none.
package com.google.firebase.appcheck.debug;

public interface InternalDebugSecretProvider {
    String getDebugSecret();
}
