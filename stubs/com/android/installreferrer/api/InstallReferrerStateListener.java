// Stand-in for com.android.installreferrer.api.InstallReferrerStateListener (the Play Install Referrer library is not
// served here): the listener of the referrer client's connection.
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
