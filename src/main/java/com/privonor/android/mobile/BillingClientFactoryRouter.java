/*
 * Selects a billing-client factory by mode and applies it to the integration config it receives.
 * The shared base arguments held at construction are passed into every factory.
 */
package com.privonor.android.mobile;

import android.util.Pair;
import java.util.List;

import java.util.function.Function;

public final class BillingClientFactoryRouter implements Function {
    public final int mode;
    public final BillingClientImplArgsBase base;

    /**
     * The constructor takes the base first and the mode second, the reverse of the field order
     * used in apply.
     */
    public BillingClientFactoryRouter(BillingClientImplArgsBase billingClientImplArgsBase, int i) {
        this.mode = i;
        this.base = billingClientImplArgsBase;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 0 takes an automatic integration, 1 the Privonor one and 2 Google Play through the
        // async factory. Mode 3 and any other value expect an android Pair of a preferred
        // integration and a list of candidates, so a plain integration passed there throws
        // ClassCastException.
        switch (this.mode) {
            case 0:
                return BillingClientFactory.createForAuto((Config.Integration.Auto) obj, this.base);
            case 1:
                return BillingClientFactory.createForPrivonor((Config.Integration.Privonor) obj, this.base);
            case 2:
                return BillingClientGooglePlayFactory.createAsync((Config.Integration.GooglePlay) obj, this.base);
            case 3:
                return BillingClientFactory.createFirstSuitableIntegration((Config.Integration) ((Pair) obj).first, (List<Config.Integration>) ((Pair) obj).second, this.base);
            default:
                return BillingClientFactory.createFirstSuitableIntegration((Config.Integration) ((Pair) obj).first, (List<Config.Integration>) ((Pair) obj).second, this.base);
        }
    }
}
