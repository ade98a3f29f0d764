/*
 * Binds one DecodedPurchaseToken into a Function that later steps in the purchase flow call. Kinds
 * 0 and 1 take a Unit and call toTokenResult or rightToken, and other kinds pass an Either to
 * consumeResult.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class TokenResultFunction implements Function {

    // Selects which call apply() makes.
    public final int kind;
    public final DecodedPurchaseToken token;

    public TokenResultFunction(DecodedPurchaseToken token, int kind) {
        this.kind = kind;
        this.token = token;
    }

    @Override
    public final Object apply(Object obj) {
        // The same captured token goes first to all three calls; only the input changes.
        switch (this.kind) {
            case 0:
                return PrivonorPurchaseManagerEvents.toTokenResult(this.token, (Unit) obj);
            case 1:
                return PrivonorPurchaseManagerInventory.rightToken(this.token, (Unit) obj);
            default:
                return PrivonorPurchaseManagerInventory.consumeResult(this.token, (Either) obj);
        }
    }
}
