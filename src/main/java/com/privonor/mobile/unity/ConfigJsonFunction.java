/*
 * Keeps most of a configuration captured ahead of time and, when applied to the one missing piece,
 * passes everything to a static builder that returns the result. The kind field picks the builder
 * and so decides what type the apply argument and each stored slot must have. Slots are held as
 * Object and cast only inside apply, so a kind that does not match the stored values fails with
 * ClassCastException on the first apply, not at construction.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.Config;
import com.privonor.android.mobile.ConfigWithoutIntegration;
import com.privonor.android.mobile.Either;
import com.privonor.android.mobile.LoginUuid;
import com.privonor.android.mobile.OAuth2ClientId;
import com.privonor.android.mobile.ProjectId;

import java.util.Optional;
import java.util.function.Function;

public final class ConfigJsonFunction implements Function {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Optional optional;
    public final Object common;
    public final Object events;
    public final Object payments;
    public final Object analytics;

    /**
     * Sets kind 2, where both Either values are stored and the ProjectId is supplied later as the
     * apply argument.
     */
    public ConfigJsonFunction(Either first, Either second, Optional optional, ConfigWithoutIntegration.Common common, Config.Integration.Privonor.Events events, ConfigWithoutIntegration.Payments payments, ConfigWithoutIntegration.Analytics analytics) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.optional = optional;
        this.common = common;
        this.events = events;
        this.payments = payments;
        this.analytics = analytics;
    }

    /**
     * Sets kind 1, where first holds a ProjectId, second an Either, and a LoginUuid arrives at
     * apply time; the parameter order differs from the kind 2 constructor.
     */
    public ConfigJsonFunction(Either second, Optional optional, ConfigWithoutIntegration.Common common, Config.Integration.Privonor.Events events, ConfigWithoutIntegration.Payments payments, ConfigWithoutIntegration.Analytics analytics, ProjectId first) {
        this.kind = 1;
        this.second = second;
        this.optional = optional;
        this.first = first;
        this.common = common;
        this.events = events;
        this.payments = payments;
        this.analytics = analytics;
    }

    /**
     * Only this constructor can produce kind 0 or the fallback branch, so the caller must pass
     * values matching the casts apply makes for that kind.
     */
    public ConfigJsonFunction(Optional optional, Object first, Object second, Object common, Object events, Object payments, Object analytics, int kind) {
        this.kind = kind;
        this.optional = optional;
        this.first = first;
        this.second = second;
        this.common = common;
        this.events = events;
        this.payments = payments;
        this.analytics = analytics;
    }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0:
                // Kind 0 expects first to be a ProjectId, second a LoginUuid and the argument an
                // OAuth2ClientId.
                return PrivonorStoreClientNativeAndroid.JsonHelper.buildConfigWithClientId(optional, (ProjectId)first, (LoginUuid)second, (ConfigWithoutIntegration.Common)common, (Config.Integration.Privonor.Events)events, (ConfigWithoutIntegration.Payments)payments, (ConfigWithoutIntegration.Analytics)analytics, (OAuth2ClientId) t);
            case 1:
                return PrivonorStoreClientNativeAndroid.JsonHelper.buildConfigWithLoginUuid((Either)second, optional, (ProjectId)first, (ConfigWithoutIntegration.Common)common, (Config.Integration.Privonor.Events)events, (ConfigWithoutIntegration.Payments)payments, (ConfigWithoutIntegration.Analytics)analytics, (LoginUuid)t);
            case 2:
                return PrivonorStoreClientNativeAndroid.JsonHelper.buildConfigWithProjectId((Either)first, (Either)second, optional, (ConfigWithoutIntegration.Common)common, (Config.Integration.Privonor.Events)events, (ConfigWithoutIntegration.Payments)payments, (ConfigWithoutIntegration.Analytics)analytics, (ProjectId)t);
            // Every kind outside 0 to 2, for example 3 or -1, lands here, so the first five slots
            // must each hold an Optional and the argument must be a Payments value.
            default:
                // In this kind the analytics slot carries the bridge callback.
                return PrivonorStoreClientNativeAndroid.buildConfigWithPayments(optional, (Optional)first, (Optional)second, (Optional)common, (Optional)events, (Optional)payments, (PrivonorStoreClientNativeAndroid.IPrivonorUnityBridgeJsonCallback) analytics, (ConfigWithoutIntegration.Payments) t);
        }
    }
}
