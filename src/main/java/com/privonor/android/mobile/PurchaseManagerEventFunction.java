/*
 * Sends a purchase-manager event with a fixed code and payload once a preceding stage yields its
 * value. Mode 0 treats the payload as a String and the input as a Pair. Other modes expect a
 * decoded purchase token and a Unit.
 */
package com.privonor.android.mobile;

import android.util.Pair;

import java.util.function.Function;

public final class PurchaseManagerEventFunction implements Function {
    public final int mode;
    public final Object payload;
    public final int eventCode;
    public final PrivonorPurchaseManagerEvents events;

    /**
     * Arguments run events, event code, payload and then mode, and the mode decides how the
     * payload is later cast.
     */
    public PurchaseManagerEventFunction(PrivonorPurchaseManagerEvents privonorPurchaseManagerEvents, int i, Object obj, int i2) {
        this.mode = i2;
        this.events = privonorPurchaseManagerEvents;
        this.eventCode = i;
        this.payload = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return PrivonorPurchaseManagerEvents.sendEventWithData(this.events, this.eventCode, (String) this.payload, (Pair) obj);
            default:
                return PrivonorPurchaseManagerEvents.sendPurchaseTokenEvent(this.events, this.eventCode, (DecodedPurchaseToken) this.payload, (Unit) obj);
        }
    }
}
