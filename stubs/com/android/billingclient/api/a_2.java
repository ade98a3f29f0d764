// Stand-in for an obfuscated internal of Google Play Billing (not served under this name): the country codes
// whose external-transaction addresses must name an administrative area. Billing is not rebuilt: it names none.
// r: the API-level-guarded call that registers an ad-services measurement trigger.
package com.android.billingclient.api;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.Locale;
import java.util.concurrent.Executor;

public final class a_2 {
    private a_2() {
    }

    public static Locale.IsoCountryCode[] l() {
        return new Locale.IsoCountryCode[0];
    }

    public static void r(MeasurementManager manager, Uri trigger, Executor executor, OutcomeReceiver receiver) {
        manager.registerTrigger(trigger, executor, receiver);
    }
}
