// Stand-in for an obfuscated internal class of Google Play services' FIDO library (no served
// version holds it under this name): one entry of its toString builder's list.
package com.google.android.gms.internal.fido;

import holders.ToStringEntry;

public final class a_2 extends ToStringEntry {
}
