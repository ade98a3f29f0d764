// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): its immutable list type.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class b01 extends AbstractList {
}
