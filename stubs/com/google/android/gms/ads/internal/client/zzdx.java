// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served
// version holds it under this name): the response info of an ad.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

public interface zzdx extends IInterface {
}
