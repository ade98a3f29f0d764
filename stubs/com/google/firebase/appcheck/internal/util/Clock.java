// Stand-in for Firebase App Check's clock (firebase-appcheck is not served here).
package com.google.firebase.appcheck.internal.util;

public interface Clock {
    long currentTimeMillis();
}
