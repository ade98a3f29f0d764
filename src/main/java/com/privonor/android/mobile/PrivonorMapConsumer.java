/*
 * Writes one NonEmptyString into a captured LinkedHashMap through one of six put helpers chosen by
 * caseIndex: custom user id, id, payload, oaid, opid or etid. Index 5 and above all write etid.
 * The map is mutated in place, so several consumers built over one map collect their fields into
 * it, in the insertion order that LinkedHashMap keeps.
 */
package com.privonor.android.mobile;

import java.util.LinkedHashMap;
import java.util.function.Consumer;

public final class PrivonorMapConsumer implements Consumer {
    public final LinkedHashMap map;
    public final int caseIndex;

    public PrivonorMapConsumer(LinkedHashMap map, int caseIndex) {
        this.caseIndex = caseIndex;
        this.map = map;
    }

    @Override
    public void accept(Object arg) {
        switch (caseIndex) {
            case 0:
                BillingClientImplPrivonor.putCustomUserId(map, (NonEmptyString) arg);
                break;
            case 1:
                BillingClientImplPrivonor.putCustomId(map, (NonEmptyString) arg);
                break;
            case 2:
                BillingClientImplPrivonor.putCustomPayload(map, (NonEmptyString) arg);
                break;
            case 3:
                BillingClientImplPrivonor.putCustomOaid(map, (NonEmptyString) arg);
                break;
            case 4:
                BillingClientImplPrivonor.putCustomOpid(map, (NonEmptyString) arg);
                break;
            default:
                BillingClientImplPrivonor.putCustomEtid(map, (NonEmptyString) arg);
                break;
        }
    }
}
