// Stand-in for an obfuscated internal class of Google Play services (the served version does not hold it under this
// name): the key of a registered listener.
package com.google.android.gms.common.api.internal;

public class i_2 {
}
