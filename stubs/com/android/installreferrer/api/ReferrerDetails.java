// Stand-in for com.android.installreferrer.api.ReferrerDetails (the Play Install Referrer library is not served
// here): the install referrer the client read.
package com.android.installreferrer.api;

public class ReferrerDetails {
    private final String installReferrer;

    /**
     * Takes the string; the library's class is built from a Bundle.
     */
    public ReferrerDetails(String installReferrer) {
        this.installReferrer = installReferrer;
    }

    public String getInstallReferrer() {
        return installReferrer;
    }
}
