// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): a weak reference to an ad's web view.
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;

public class ip0<T> extends WeakReference<T> {
    public ip0(T referent) {
        super(referent);
    }
}
