// Stand-in for an obfuscated internal logging helper of the Google Mobile Ads library (no served
// version holds it under this name): writes its messages to the Android log under "Ads".
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class k_2 {
    private k_2() {
    }

    public static void a(String message) {
        Log.w("Ads", message);
    }

    public static void b(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void e(String message) {
        Log.i("Ads", message);
    }

    public static void g(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
