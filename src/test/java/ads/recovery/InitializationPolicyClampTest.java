package ads.recovery;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.gateway.PolicyConfig;
import app.gateway.RequestPolicyBuilder;
import app.gateway.RequestTimeoutPolicy;
import app.gateway.RequestTimeoutPolicyBuilder;
import app.gateway.RetryPolicy;
import app.gateway.RetryPolicyBuilder;

public class InitializationPolicyClampTest {

    @Test
    public void valuesUnderTheFloorsAreRaisedAndJitterIsCapped() {
        RetryPolicyBuilder retry = RetryPolicy.newBuilder();
        retry.i();
        RetryPolicy.setMaxDuration((RetryPolicy) retry.d, 3000);
        RetryPolicy.setBaseDelay((RetryPolicy) retry.d, -20);
        RetryPolicy.setScalingFactor((RetryPolicy) retry.d, 0.05f);
        RetryPolicy.setJitterPercent((RetryPolicy) retry.d, 150f);
        RequestTimeoutPolicyBuilder timeout = RequestTimeoutPolicy.newBuilder();
        timeout.i();
        RequestTimeoutPolicy.setConnectTimeout((RequestTimeoutPolicy) timeout.d, 250);
        RequestTimeoutPolicy.setReadTimeout((RequestTimeoutPolicy) timeout.d, 4000);
        RequestPolicyBuilder policy = PolicyConfig.newBuilder();
        policy.i();
        PolicyConfig.setRetryPolicy((PolicyConfig) policy.d, (RetryPolicy) retry.g());
        PolicyConfig.setRequestTimeoutPolicy((PolicyConfig) policy.d, (RequestTimeoutPolicy) timeout.g());

        PolicyConfig safe = new InitializationPolicyClamp().a((PolicyConfig) policy.g());

        assertEquals(5000, safe.getRetryPolicy().getMaxDuration());
        assertEquals(0, safe.getRetryPolicy().getBaseDelay());
        assertEquals(0.1f, safe.getRetryPolicy().getScalingFactor(), 0f);
        assertEquals(100f, safe.getRetryPolicy().getJitterPercent(), 0f);
        assertEquals(1000, safe.getRequestTimeoutPolicy().getConnectTimeout());
        assertEquals(4000, safe.getRequestTimeoutPolicy().getReadTimeout());
        assertEquals(1000, safe.getRequestTimeoutPolicy().getOverallTimeout());
    }
}
