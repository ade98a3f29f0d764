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
import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityMediationNetwork;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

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
        awaitBackgroundWork();
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        SdkBootstrap.INSTANCE.reset();
    }

    /**
     * Only a test builds the SDK's signer without the config key (a hidden text, so SdkBootstrap.start stops at
     * PublicKeyPoint.fromHex): the signer that start would keep. The user id is given: a generated one is stored
     * under the same blank key (hidden texts) that RemoteConfig.start reads the config's time from, and the init fails
     * there (NumberFormatException).
     */
    private static void initializeWithSigner() throws InterruptedException {
        SdkBootstrap.INSTANCE.sdk = new EncryptionProvider(new SdkContext(IronSourceAdQuality.getSDKVersion(), ""));
        assertNull(initialize(RuntimeEnvironment.getApplication(), new ISAdQualityConfig.Builder().setUserId("user-1")));
    }

    /**
     * Lets the SDK's background thread finish what it has begun (a re-init's SdkInitTask): that task holds the
     * CacheStore's lock while it logs through the TrackingState, and a shutdown holds the TrackingState while it
     * clears the CacheStore, so the two must not overlap in a test.
     */
    private static void awaitBackgroundWork() {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ThreadUtils.backgroundHandler.getLooper()).idle();
    }

    /** Runs the main looper and lets the clock go on (the SDK's threads post with delays) until done. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The failures that the SDK's tasks logged (SdkTask logs each under its class's name), in order. */
    private static List<ShadowLog.LogItem> failures() {
        return ShadowLog.getLogs().stream().filter(item -> item.throwable != null).toList();
    }

    private static long storeWrites() {
        return failures().stream().filter(item -> item.tag.equals(StoreEnvelopeTask.class.getName())).count();
    }

    private static int lastFailureOf(Class<?> task) {
        List<ShadowLog.LogItem> failures = failures();
        for (int i = failures.size() - 1; i >= 0; i--) {
            if (failures.get(i).tag.equals(task.getName())) {
                return i;
            }
        }
        return -1;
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
    public void userIdConsentSegmentAndRevenueAfterInit() throws Exception {
        initializeWithSigner();
        IronSourceAdQuality api = IronSourceAdQuality.getInstance();
        TrackingState state = TrackingState.getInstance();
        assertEquals("user-1", state.getSessionState().userId);
        // the session token would come with the config download, which has no address here (hidden texts)
        state.getSessionState().token = "session-token";

        api.changeUserId("user-2");
        api.changeUserId("");  // an empty id is refused and changes nothing
        assertEquals("user-2", state.getSessionState().userId);
        api.setUserConsent(true);
        assertTrue(state.getSessionState().userConsent);

        // the event store is built with the tracker but cannot be here: its database name (like its table, columns
        // and cipher algorithms) is a hidden text
        BooleanSupplier storeBuildFailed = () -> failures().stream().anyMatch(item -> Arrays.stream(item.throwable
                .getStackTrace()).anyMatch(frame -> frame.getClassName().equals(SqliteKeyValueStore.class.getName())));
        idleUntil(storeBuildFailed);
        assertTrue(storeBuildFailed.getAsBoolean());
        ShadowLog.clear();

        // two events, the segment and the revenue (after the config's delay), reach the store's write (StoreEnvelopeTask),
        // and the report that follows reaches the store's read (LoadStoredEnvelopesTask); both find no store
        api.setSegment(new ISAdQualitySegment.Builder().setSegmentName("whales").setLevel(7).build());
        api.sendCustomMediationRevenue(new ISAdQualityCustomMediationRevenue.Builder()
                .setMediationNetwork(ISAdQualityMediationNetwork.UNITY).setAdType(ISAdQualityAdType.REWARDED_VIDEO)
                .setRevenue(0.02).setPlacement("rewarded").build());
        idleUntil(() -> state.revenueReporter.enabled && storeWrites() >= 2
                && lastFailureOf(LoadStoredEnvelopesTask.class) > lastFailureOf(StoreEnvelopeTask.class));
        assertTrue(state.revenueReporter.enabled);
        assertTrue(storeWrites() >= 2);
        assertTrue(lastFailureOf(LoadStoredEnvelopesTask.class) > lastFailureOf(StoreEnvelopeTask.class));
    }

    @Test
    public void shutdownStopsTheTrackers() throws Exception {
        initializeWithSigner();
        TrackingState state = TrackingState.getInstance();
        awaitBackgroundWork();
        IronSourceAdQuality.getInstance().shutdown();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(state.isShutdown);
        assertFalse(state.requestSender.active);
        assertTrue(state.sessionController.shutdown.get());
        // after shutdown the API refuses further calls
        IronSourceAdQuality.getInstance().changeUserId("late");
        assertFalse("late".equals(state.getSessionState().userId));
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
    public void aTrackedViewMapReportsTheViewsItIsMadeWithToTheScriptsHandler() {
        // the Audience Network bridge's result factory wraps the SDK's view map for a script's handler (its context)
        AdEventHandler handler = new AdEventHandler(null, null, null,
                new TypedHolder(0, new LineConfig("unit", "line", null), null), new ScopeContext());
        View view = new View(RuntimeEnvironment.getApplication());
        WeakHashMap<View, WeakReference<View>> views = new WeakHashMap<>();
        views.put(view, new WeakReference<>(view));
        ShadowLog.clear();
        WeakHashMap tracked = (WeakHashMap) new ResultFactory(new AudienceNetworkBridge("audience"), 2)
                .a(new ArrayList<Object>(Arrays.asList(views)), handler.handler);
        awaitBackgroundWork();
        assertTrue(tracked.containsKey(view));
        assertEquals("[]", failures().toString());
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
