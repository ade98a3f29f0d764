package com.privonor.android.mobile;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The arguments of BillingClient.create, whose configuration still names the integration (back
 * end) to build.
 */
final class BillingClientImplArgs extends BillingClientImplArgsBase<Config> {
    BillingClientImplArgs(@NonNull Config config, @NonNull Context context, @NonNull ThreadPool threadPool, @Nullable PurchasesUpdatedListener listener) {
        super(config, context, threadPool, listener);
    }

    /**
     * The same arguments for a back end, which sees the configuration without the integration.
     */
    @NonNull
    public BillingClientImplArgsBase<ConfigWithoutIntegration> excludeIntegration() {
        // The same config object is passed on, typed only as ConfigWithoutIntegration. The back
        // end shares it with this object, and nothing is copied.
        return new BillingClientImplArgsBase<>(getConfig(), getContext(), getThreadPool(), getListener());
    }
}
