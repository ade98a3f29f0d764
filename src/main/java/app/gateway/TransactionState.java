package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum TransactionState (schema: src/main/proto/gateway.proto). Numbers the code does not show are given in the order it names the values. */
public enum TransactionState implements Internal.EnumLite {
    TRANSACTION_STATE_UNSPECIFIED(0),
    TRANSACTION_STATE_PURCHASED(1),
    TRANSACTION_STATE_CANCELED(2),
    TRANSACTION_STATE_PENDING(3),
    TRANSACTION_STATE_DEFERRED(4),
    /**
     * TransactionData.getTransactionState returns this for stored numbers without a constant.
     * Passing it to setTransactionState throws via getNumber.
     */
    UNRECOGNIZED(-1);

    public final int value;

    private TransactionState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Numbers such as 5, and -1 itself, give null.
     */
    public static TransactionState forNumber(int number) {
        for (TransactionState e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
