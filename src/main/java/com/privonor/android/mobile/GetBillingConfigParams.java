package com.privonor.android.mobile;

import androidx.annotation.NonNull;

/**
 * Parameters of a billing configuration query (it takes none yet).
 */
public final class GetBillingConfigParams {
    /**
     * Instances are only made through Builder.
     */
    private GetBillingConfigParams() {
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        @NonNull
        public GetBillingConfigParams build() {
            // The parameters carry no state, so every build gives an equivalent instance.
            return new GetBillingConfigParams();
        }
    }
}
