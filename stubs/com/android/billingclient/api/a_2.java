// Stand-in for an obfuscated internal of Google Play Billing (not served under this name): the country codes
// whose external-transaction addresses must name an administrative area. Billing is not rebuilt: it names none.
package com.android.billingclient.api;

import java.util.Locale;

public final class a_2 {
    private a_2() {
    }

    public static Locale.IsoCountryCode[] l() {
        return new Locale.IsoCountryCode[0];
    }
}
