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
    public void initializeEndsReadyOrReportsItsFailure() throws Exception {
        ISAdQualityInitError error = initialize(RuntimeEnvironment.getApplication(), new ISAdQualityConfig.Builder());
        TrackingState state = TrackingState.getInstance();
        assertEquals(error == null, state.isReadyFlag());
        if (error == null) {
            assertNotNull(state.requestSender);
            assertNotNull(state.sessionController);
        }
    }

    @Test
    public void networkDetectionFollowsTheNetworkClasses() {
        // myTarget's manager class is on the class path (as a stand-in); a provider whose class is absent is not found
        assertTrue(ModuleAvailability.isClassAvailable(new MyTargetAdapter()));
        ActivityProvider absent = new ActivityProvider() {
            @Override
            public String getSdkName() {
                return "absent";
            }

            @Override
            public String getAdapterName() {
                return "absent";
            }

            @Override
            public Class getActivityClass() throws ClassNotFoundException {
                return Class.forName("com.example.absent.AdNetwork");
            }

            @Override
            public NativeCallRouter createHandler() {
                return null;
            }
        };
        assertFalse(ModuleAvailability.isClassAvailable(absent));
    }

}
