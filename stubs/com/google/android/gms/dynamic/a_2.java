// Stand-in for Google Play services' object wrapper, under the obfuscated name the app's code uses
// (com.google.android.gms.dynamic.a): it carries an object across to the ad SDK's remote side.
package com.google.android.gms.dynamic;

public final class a_2 {
    public final Object wrapped;

    public a_2(Object wrapped) {
        this.wrapped = wrapped;
    }
}
