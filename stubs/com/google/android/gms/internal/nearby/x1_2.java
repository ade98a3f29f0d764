// Stand-in for an obfuscated internal class of Google Nearby (play-services-nearby is not served here): a registered
// listener entry.
package com.google.android.gms.internal.nearby;

public class x1_2 {
}
