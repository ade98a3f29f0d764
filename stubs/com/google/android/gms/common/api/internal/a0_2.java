// Stand-in for an obfuscated internal class that the overlay listener names under Google Play services' api package
// (no served version holds it): the ad's JavaScript-facing overlay state and its event call, which goes nowhere here.
package com.google.android.gms.common.api.internal;

import java.util.HashMap;

public class a0_2 {
    public boolean d;
    public String e;
    public Object f;

    public void i(String event, HashMap params) {
    }
}
