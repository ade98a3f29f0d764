// Stand-in for com.facebook.s0_2, a type of an outside SDK: only the members that the project calls; the SDK is never
// initialized here.
package com.facebook;

public class s0_2 {
    public static boolean c() {
        return false;
    }
}
