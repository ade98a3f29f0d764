package com.privonor.android.mobile;

import java.util.LinkedHashMap;
import java.util.function.Consumer;

/**
 * Adds one named entry to the shared LinkedHashMap; the entry order follows the order in which
 * these consumers run.
 */
public final class PrivonorMapConsumer implements Consumer {
    public final LinkedHashMap map;
    public final int caseIndex;

    /**
     * The map is held by reference, so entries land in the caller's map, not in a copy.
     */
    public PrivonorMapConsumer(LinkedHashMap map, int caseIndex) {
        this.caseIndex = caseIndex;
        this.map = map;
    }

    @Override
    public void accept(Object arg) {
        switch (caseIndex) {
            case 0:
                BillingClientImplPrivonor.putAccessTokenEntry(map, (NonEmptyString) arg);
                break;
            case 1:
                BillingClientImplPrivonor.putExternalIdEntry(map, (NonEmptyString) arg);
                break;
            case 2:
                BillingClientImplPrivonor.putSkuEntry(map, (NonEmptyString) arg);
                break;
            case 3:
                BillingClientImplPrivonor.putCustomParameterEntry(map, (NonEmptyString) arg);
                break;
            case 4:
                BillingClientImplPrivonor.putLocaleEntry(map, (NonEmptyString) arg);
                break;
            // Any index from 5 up writes the currency entry; every case requires a NonEmptyString
            // argument.
            default:
                BillingClientImplPrivonor.putCurrencyEntry(map, (NonEmptyString) arg);
                break;
        }
    }
}
