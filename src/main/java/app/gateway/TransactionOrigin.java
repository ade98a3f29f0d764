/*
 * Protobuf enum of transaction origins, where each constant holds its wire number. UNRECOGNIZED
 * stands in for numbers outside 0 to 3.
 */
package app.gateway;

import com.google.protobuf.Internal;

import app.dispatch.MultiSwitchValidator;

public enum TransactionOrigin implements Internal.EnumLite {
    TRANSACTION_ORIGIN_UNSPECIFIED(0),
    TRANSACTION_ORIGIN_LIVE_UPDATE(1),
    TRANSACTION_ORIGIN_HISTORICAL(2),
    TRANSACTION_ORIGIN_IAP_PLUGIN(3),
    UNRECOGNIZED(-1);
    
    public final int value;

    private TransactionOrigin(int i) {
        this.value = i;
    }

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        // UNRECOGNIZED holds -1, which is not a valid wire number, so it goes to the error helper
        // instead.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        MultiSwitchValidator.throwIllegalArgumentWith("Can't get the number of an unknown enum value.");
        return 0;
    }
}
