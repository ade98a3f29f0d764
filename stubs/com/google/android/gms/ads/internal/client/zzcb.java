// Stand-in for an obfuscated internal binder interface of the Google Mobile Ads library (no served version
// holds it under this name): the ad service, sent an ad configuration.
package com.google.android.gms.ads.internal.client;

import android.os.IInterface;

import ads.proxy.AdConfigParcel;

public interface zzcb extends IInterface {
    void H1(AdConfigParcel adConfigParcel);

    void r1(AdConfigParcel adConfigParcel);
}
