/*
 * Carries two Strings into either Server's no-content response handling or
 * BillingFlowParams.Builder's product-details check. Kind 0 handles a bare Response, kind 1 the
 * right side of an Either, and any other kind a ProductDetailsParams.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

import okhttp3.Response;

public final class RequestBuilderFunction implements Function {

    // Selects which call apply() makes.
    public final int kind;
    public final String first;
    public final String second;

    public RequestBuilderFunction(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Server.handleNoContentResponseImpl(this.first, this.second, (Response) obj);
            case 1:
                // Kind 1 reuses the kind 0 handler inside flatMapRight, casting each right value
                // to Response.
                return ((Either) obj).flatMapRight(httpResponse -> Server.handleNoContentResponseImpl(this.first, this.second, (Response) httpResponse));
            default:
                return BillingFlowParams.Builder.checkProductDetails(this.first, this.second, (BillingFlowParams.ProductDetailsParams) obj);
        }
    }
}
