// Stand-in for an obfuscated internal of Google Play Billing (not served): the table of country codes whose
// external-transaction addresses need an administrative area. The stand-in knows no such code.
package com.android.billingclient.api;

import java.util.Locale.IsoCountryCode;

public final class a_2 {
    private a_2() {
    }

    public static IsoCountryCode[] l() {
        return new IsoCountryCode[0];
    }
}
