package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pending: these two need a ready init, which the hidden public key (SdkBootstrap.configKey, read by
 * PublicKeyPoint.fromHex) prevents: init reports EXCEPTION_ON_INIT. The other jobs are in src/test/java.
 * The ad-quality SDK's jobs through its public API (IronSourceAdQuality.getInstance(), which TrackingState carries
 * out). Its config download has no address (the SDK's texts are hidden), so the init reaches ready with the config
 * it starts from, or reports the failure it meets.
 */
@RunWith(RobolectricTestRunner.class)
public class AdQualityJobsTest {
    private Thread.UncaughtExceptionHandler savedHandler;

    @Before
    public void setUp() {
        // EventTracker puts its own handler in place of the global one; the test run gets its own back afterwards
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        TrackingState.instance = null;
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
    }

    /** Initializes with an init listener and waits (main looper and the SDK's threads) until it hears the outcome. */
    private static ISAdQualityInitError initialize(Application app, ISAdQualityConfig.Builder builder) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        final AtomicReference<ISAdQualityInitError> error = new AtomicReference<>();
        builder.setAdQualityInitListener(new ISAdQualityInitListener() {
            @Override
            public void adQualitySdkInitSuccess() {
                done.countDown();
            }

            @Override
            public void adQualitySdkInitFailed(ISAdQualityInitError initError, String message) {
                error.set(initError);
                done.countDown();
            }
        });
        IronSourceAdQuality.getInstance().initialize(app, "test-app-key", builder.build());
        for (int i = 0; i < 200 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        assertEquals("the init listener was told", 0, done.getCount());
        return error.get();
    }

    @Test
    public void userIdConsentSegmentAndRevenueAfterInit() throws Exception {
        assertNull(initialize(RuntimeEnvironment.getApplication(), new ISAdQualityConfig.Builder().setUserId("user-1")));
        IronSourceAdQuality api = IronSourceAdQuality.getInstance();
        TrackingState state = TrackingState.getInstance();
        assertEquals("user-1", state.getSessionState().userId);

        api.changeUserId("user-2");
        api.changeUserId("");  // an empty id is refused and changes nothing
        assertEquals("user-2", state.getSessionState().userId);

        api.setUserConsent(true);
        assertTrue(state.getSessionState().userConsent);

        api.setSegment(new ISAdQualitySegment.Builder().setSegmentName("whales").setLevel(7).build());

        // a negative revenue is refused; a valid one is queued for the session's controller after the config's delay
        api.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder().setRevenue(-1).build());
        assertFalse(state.revenueReporter.enabled);
        api.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.UNITY).setAdType(ISAdQualityAdType.REWARDED_VIDEO)
                .setRevenue(0.02).setPlacement("rewarded").build());
        for (int i = 0; i < 100 && !state.revenueReporter.enabled; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(state.revenueReporter.enabled);
    }

    @Test
    public void shutdownStopsTheTrackers() throws Exception {
        assertNull(initialize(RuntimeEnvironment.getApplication(), new ISAdQualityConfig.Builder()));
        TrackingState state = TrackingState.getInstance();
        IronSourceAdQuality.getInstance().shutdown();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(state.isShutdown);
        assertFalse(state.requestSender.active);
        assertTrue(state.sessionController.shutdown.get());
        // after shutdown the API refuses further calls
        IronSourceAdQuality.getInstance().changeUserId("late");
        assertFalse("late".equals(state.getSessionState().userId));
    }
}
