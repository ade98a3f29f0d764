/*
 * Holds four configuration sections plus one source value and builds a configuration once the last
 * missing piece arrives through apply. Kind decides the type of both source and argument: kind 0
 * pairs an Either source with a JWT argument, any other kind a JWT source with a ProjectId
 * argument. The four sections are typed fields, so only source and the argument are cast, and a
 * mismatch with kind shows up as ClassCastException when apply runs.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.Config;
import com.privonor.android.mobile.ConfigWithoutIntegration;
import com.privonor.android.mobile.Either;
import com.privonor.android.mobile.JWT;
import com.privonor.android.mobile.ProjectId;

import java.util.function.Function;

public final class PaymentsJwtFunction implements Function {
    public final int kind;
    /**
     * Typed as Object because its type depends on kind.
     */
    public final Object source;
    public final ConfigWithoutIntegration.Common common;
    public final Config.Integration.Privonor.Events events;
    public final ConfigWithoutIntegration.Payments payments;
    public final ConfigWithoutIntegration.Analytics analytics;

    public PaymentsJwtFunction(Object source, ConfigWithoutIntegration.Common common, Config.Integration.Privonor.Events events, ConfigWithoutIntegration.Payments payments, ConfigWithoutIntegration.Analytics analytics, int kind) {
       this.kind = kind;
       this.source = source;
       this.common = common;
       this.events = events;
       this.payments = payments;
       this.analytics = analytics;
   }

    @Override
    public final Object apply(Object t) {
        // Every nonzero kind, not just 1, uses this branch.
        if (kind != 0) {
            return PrivonorStoreClientNativeAndroid.JsonHelper.buildJwtConfigWithProjectId((JWT) source, common, events, payments, analytics, (ProjectId) t);
        }

        return PrivonorStoreClientNativeAndroid.JsonHelper.buildConfigWithJwt((Either)source, common, events, payments, analytics, (JWT) t);
    }
}
