package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.Robolectric;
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
        ActivityTracker.instance = null;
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

    @Test
    public void activityTrackingFollowsTheForegroundActivity() throws Exception {
        initialize(RuntimeEnvironment.getApplication(), new ISAdQualityConfig.Builder());
        ActivityTracker tracker = ActivityTracker.getInstance();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(first, tracker.currentActivity.get());
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(second, tracker.currentActivity.get());
        assertTrue(tracker.startedActivities.containsKey(first) && tracker.startedActivities.containsKey(second));
    }

    @Test
    public void callsBeforeReadyAreRefusedOrStoredAsTheCodeSays() throws Exception {
        ISAdQualityInitError error = initialize(RuntimeEnvironment.getApplication(), new ISAdQualityConfig.Builder());
        assertEquals(ISAdQualityInitError.EXCEPTION_ON_INIT, error);
        TrackingState state = TrackingState.getInstance();
        // the user id and the revenue wait for a ready SDK; the consent is kept for the session
        state.changeUserId("user-1");
        assertNull(state.getSessionState().userId);
        state.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.SELF_MEDIATED)
                .setAdType(ISAdQualityAdType.REWARDED_VIDEO).setRevenue(0.5).build());
        state.setUserConsent(true);
        assertTrue(state.getSessionState().userConsent);
        // shutdown is refused before ready, so a later initialize is not told the SDK was shut down
        state.shutdown();
        assertFalse(state.isShutdown);
    }
}
