// Stand-in for an obfuscated internal interface of Google Nearby (not served here): the remote service, which takes
// the parameters of a call (q).
package com.google.android.gms.internal.nearby;

import android.os.RemoteException;

public interface m2_2 {
    void q(o3_2 params) throws RemoteException;
}
