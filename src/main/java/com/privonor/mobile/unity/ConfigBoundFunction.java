/*
 * Captures the shared configuration sections (common, events, payments and analytics) plus
 * optional arguments, so a config can be assembled later once the last identifier arrives as the
 * function input. The first constructor sets mode 0 and stores an Either; apply then treats its
 * input as a ProjectId and calls buildConfigForProject. The second constructor sets mode 1 and
 * stores a ProjectId; apply then treats its input as a LoginUuid and calls buildConfigForLogin.
 */
package com.privonor.mobile.unity;

import com.privonor.android.mobile.Config;
import com.privonor.android.mobile.ConfigWithoutIntegration;
import com.privonor.android.mobile.Either;
import com.privonor.android.mobile.LoginUuid;
import com.privonor.android.mobile.ProjectId;

import java.util.Optional;
import java.util.function.Function;

public final class ConfigBoundFunction implements Function {
    // Holds an Either in mode 0 and a ProjectId in mode 1
    public final Object value;
    public final Optional optionalArgs;
    public final ConfigWithoutIntegration.Common common;
    public final Config.Integration.Privonor.Events events;
    public final ConfigWithoutIntegration.Payments payments;
    public final ConfigWithoutIntegration.Analytics analytics;
    /**
     * Only the constructors set this, to 0 or 1, so the default branch in apply is the one that
     * handles mode 0.
     */
    public final int mode;

    public ConfigBoundFunction(final Either value, final Optional optionalArgs, final ConfigWithoutIntegration.Common common, final Config.Integration.Privonor.Events events, final ConfigWithoutIntegration.Payments payments, final ConfigWithoutIntegration.Analytics analytics) {
        this.mode = 0;
        this.value = value;
        this.optionalArgs = optionalArgs;
        this.common = common;
        this.events = events;
        this.payments = payments;
        this.analytics = analytics;
    }

    public ConfigBoundFunction(final Optional optionalArgs, final ProjectId value, final ConfigWithoutIntegration.Common common, final Config.Integration.Privonor.Events events, final ConfigWithoutIntegration.Payments payments, final ConfigWithoutIntegration.Analytics analytics) {
        this.mode = 1;
        this.optionalArgs = optionalArgs;
        this.value = value;
        this.common = common;
        this.events = events;
        this.payments = payments;
        this.analytics = analytics;
    }

    @Override
    public Object apply(final Object o) {
        switch (this.mode) {
            // Reached for mode 0: the stored value is cast back to Either, and the input must be a
            // ProjectId or the cast fails.
            default: {
                return PrivonorStoreClientNativeAndroid.JsonHelper.buildConfigForProject((Either) this.value, this.optionalArgs, this.common, this.events, this.payments, this.analytics, (ProjectId) o);
            }
            case 1: {
                // The stored ProjectId is already known here, so the only value still pending at
                // apply time is the LoginUuid.
                return PrivonorStoreClientNativeAndroid.JsonHelper.buildConfigForLogin(this.optionalArgs, (ProjectId) this.value, this.common, this.events, this.payments, this.analytics, (LoginUuid) o);
            }
        }
    }
}
