// Stand-in for an obfuscated class filed under play_billing (not served under this name): one value (a) of a chain
// of values and the next (b).
package com.google.android.gms.internal.play_billing;

public final class t_2 {
    public Object a;
    public t_2 b;
}
