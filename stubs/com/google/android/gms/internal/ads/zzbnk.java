// Stand-in for an obfuscated internal class of the Google Mobile Ads library (play-services-ads is not served here): the remote delegate of a native ad view.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbnk {
    void T0(com.google.android.gms.dynamic.a_2 wrapper) throws RemoteException;
}
