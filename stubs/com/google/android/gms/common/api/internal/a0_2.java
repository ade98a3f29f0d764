// Stand-in for an obfuscated Google Play services holder (outside code, renamed): g is the object it holds.
package com.google.android.gms.common.api.internal;

public class a0_2 {
    public Object g;
}
