// Stand-in for an obfuscated internal interface of the Google Mobile Ads library (no served version
// holds it under this name): the remote media content, asked whether it has video content (zzk)
// and a custom control (zzl).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbnd {
    boolean zzk() throws RemoteException;

    boolean zzl() throws RemoteException;
}
