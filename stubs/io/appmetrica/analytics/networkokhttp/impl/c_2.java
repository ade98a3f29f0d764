// Stand-in for io.appmetrica.analytics.networkokhttp.impl.c_2, an obfuscated type of an outside ad SDK: only the members that the project calls.
package io.appmetrica.analytics.networkokhttp.impl;

public class c_2 {
    /** The event listener of a call: none here, so the call is not observed. */
    public static okhttp3.EventListener a(d_2 owner, okhttp3.Call call) {
        return okhttp3.EventListener.NONE;
    }
}
