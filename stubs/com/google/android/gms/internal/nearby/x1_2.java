// Stand-in for an obfuscated internal class of Google Nearby (play-services-nearby is not served here): a registered
// listener entry, which its callers tell that the listener with an id is gone (e).
package com.google.android.gms.internal.nearby;

public class x1_2 {
    public void e(String id) {
    }
}
