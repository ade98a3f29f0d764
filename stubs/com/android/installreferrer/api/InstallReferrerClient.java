// Stand-in for com.android.installreferrer.api.InstallReferrerClient (the Play Install Referrer library is not served
// here): there is no Play Store service to ask, so it has no referrer to read.
package com.android.installreferrer.api;

import android.os.RemoteException;

/**
 * Only these two; the library's client also has startConnection and newBuilder.
 */
public abstract class InstallReferrerClient {
    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;

    public abstract void endConnection();
}
