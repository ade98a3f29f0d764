/*
 * Rebuilds an initialization policy so that its retry and request-timeout sub-policies respect
 * minimum values. Each sub-policy is converted to a builder, and its fields are read, adjusted and
 * written back one by one. It is then built and set on the outer builder before the outer message
 * is built. Values already within bounds pass through unchanged.
 */
package ads.recovery;

import com.unity3d.ads.core.domain.GetSafeguardedInitializationPolicy;

import util.ClampUtils;

import app.gateway.PolicyConfig;
import app.gateway.RequestPolicyBuilder;
import app.gateway.RequestTimeoutPolicy;
import app.gateway.RequestTimeoutPolicyBuilder;
import app.gateway.RetryPolicy;
import app.gateway.RetryPolicyBuilder;

public final class InitializationPolicyClamp implements GetSafeguardedInitializationPolicy {

    @Override
    public final PolicyConfig a(PolicyConfig policyConfig) {
        RequestPolicyBuilder builder = (RequestPolicyBuilder) policyConfig.C();

        com.google.protobuf.j0_2 retryJ = ((PolicyConfig) builder.d).getRetryPolicy();
        RetryPolicyBuilder retryBuilder = (RetryPolicyBuilder) retryJ.C();

        int maxDuration = ((RetryPolicy) retryBuilder.d).getMaxDuration();
        retryBuilder.i();
        // Retry max duration has a floor of 5000; for example 3000 becomes 5000 and 8000 stays
        // 8000.
        RetryPolicy.setMaxDuration((RetryPolicy) retryBuilder.d, maxDuration < 5000 ? 5000 : maxDuration);
        int baseDelay = ((RetryPolicy) retryBuilder.d).getBaseDelay();
        retryBuilder.i();
        // Negative base and max delays become 0; neither delay has an upper limit.
        RetryPolicy.setBaseDelay((RetryPolicy) retryBuilder.d, baseDelay < 0 ? 0 : baseDelay);
        int maxDelay = ((RetryPolicy) retryBuilder.d).getMaxDelay();
        retryBuilder.i();
        RetryPolicy.setMaxDelay((RetryPolicy) retryBuilder.d, maxDelay >= 0 ? maxDelay : 0);
        float scalingFactor = ((RetryPolicy) retryBuilder.d).getScalingFactor();
        retryBuilder.i();
        // A scaling factor below 0.1 is raised to 0.1, so a zero or negative factor does not
        // survive.
        RetryPolicy.setScalingFactor((RetryPolicy) retryBuilder.d, scalingFactor < 0.1f ? 0.1f : scalingFactor);
        // Jitter is passed through ClampUtils.clamp with the bounds 0 and 100 before being written
        // back.
        float jitterPercent = ClampUtils.clamp(((RetryPolicy) retryBuilder.d).getJitterPercent(), 0.0f, 100.0f);
        retryBuilder.i();
        RetryPolicy.setJitterPercent((RetryPolicy) retryBuilder.d, jitterPercent);

        RetryPolicy newRetry = (RetryPolicy) retryBuilder.g();
        builder.i();
        PolicyConfig.setRetryPolicy((PolicyConfig) builder.d, newRetry);

        com.google.protobuf.j0_2 timeoutJ = ((PolicyConfig) builder.d).getRequestTimeoutPolicy();
        RequestTimeoutPolicyBuilder timeoutBuilder = (RequestTimeoutPolicyBuilder) timeoutJ.C();

        int connectTimeout = ((RequestTimeoutPolicy) timeoutBuilder.d).getConnectTimeout();
        timeoutBuilder.i();
        // Each of the four timeouts has a floor of 1000 and no ceiling; for example 250 becomes
        // 1000 and 30000 stays.
        RequestTimeoutPolicy.setConnectTimeout((RequestTimeoutPolicy) timeoutBuilder.d, connectTimeout < 1000 ? 1000 : connectTimeout);
        int readTimeout = ((RequestTimeoutPolicy) timeoutBuilder.d).getReadTimeout();
        timeoutBuilder.i();
        RequestTimeoutPolicy.setReadTimeout((RequestTimeoutPolicy) timeoutBuilder.d, readTimeout < 1000 ? 1000 : readTimeout);
        int writeTimeout = ((RequestTimeoutPolicy) timeoutBuilder.d).getWriteTimeout();
        timeoutBuilder.i();
        RequestTimeoutPolicy.setWriteTimeout((RequestTimeoutPolicy) timeoutBuilder.d, writeTimeout < 1000 ? 1000 : writeTimeout);
        int overallTimeout = ((RequestTimeoutPolicy) timeoutBuilder.d).getOverallTimeout();
        timeoutBuilder.i();
        // This uses the same floor with the comparison reversed: values of 1000 or more are kept.
        RequestTimeoutPolicy.setOverallTimeout((RequestTimeoutPolicy) timeoutBuilder.d, overallTimeout >= 1000 ? overallTimeout : 1000);

        RequestTimeoutPolicy newTimeout = (RequestTimeoutPolicy) timeoutBuilder.g();
        builder.i();
        PolicyConfig.setRequestTimeoutPolicy((PolicyConfig) builder.d, newTimeout);

        return (PolicyConfig) builder.g();
    }
}
