package ads.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.core.provider.b_2;

import com.iab.omid.library.unity3d.walking.TreeWalker$TreeWalkerTimeLogger;

import java.time.Duration;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.viewability.SessionTrackingRegistry;
import ironwalker.InAppViewabilityRegistry;
import publisher.ViewSessionAgent;
import session.TrackedAdSession;
import unitywalker.UnityViewabilityRegistry;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackingTest {

    @After
    public void clearSessions() {
        AdSessionRegistry.instance.sessions.clear();
        AdSessionRegistry.instance.activeSessions.clear();
        SessionTrackingRegistry.instance.activeSessions.clear();
    }

    @Test
    public void startedActivityTellsEachSessionWebViewItIsForegrounded() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        AdSessionRegistry.instance.sessions.add(new TrackedAdSession(new ViewSessionAgent("s1", webView), webView));
        WebViewStateTracker tracker = new WebViewStateTracker(0);
        tracker.listening = true;

        tracker.onActivityStarted(null);

        assertTrue(tracker.foreground);
        assertEquals("if(window.omidBridge!==undefined){omidBridge.setState(\"foregrounded\",\"s1\")}",
                Shadows.shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void onlyABackgroundToForegroundEdgeMovesTheLastActivityDate() {
        ViewSessionAgent agent = new ViewSessionAgent("s2", null);
        AdSessionRegistry.instance.activeSessions.add(new TrackedAdSession(agent, null));
        ForegroundTracker tracker = new ForegroundTracker();
        tracker.sessionsActive = true;

        tracker.a(true);
        Date first = agent.lastActivity;
        tracker.a(true);

        assertNotNull(first);
        assertSame(first, agent.lastActivity);
        assertEquals(tracker.lastForegroundDate, first);
        tracker.a(false);
        assertFalse(tracker.foreground);
    }

    @Test
    public void foregroundStartsTheTreeWalkerAndBackgroundStopsIt() {
        AtomicInteger passes = new AtomicInteger();
        TreeWalker$TreeWalkerTimeLogger logger = passes::incrementAndGet;
        UnityViewabilityRegistry.INSTANCE.timeLoggers.add(logger);
        try {
            DeviceVolumeObserver.getUnityInstance().a(true);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
            int whileForeground = passes.get();
            assertTrue("a pass now and every 200 ms", whileForeground >= 3);
            DeviceVolumeObserver.getUnityInstance().a(false);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(passes.get() <= whileForeground + 1);
        } finally {
            UnityViewabilityRegistry.INSTANCE.timeLoggers.remove(logger);
        }
    }

    @Test
    public void aPassOverAVisibleSessionWithAFriendlyObstructionRunsToTheEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View adView = new View(activity);
        activity.setContentView(adView);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        TrackedAdSession session = new TrackedAdSession(new ViewSessionAgent("s3", null), adView);
        session.id = "s3";
        session.started = true;
        session.obstructions.add(new View(activity));
        AdSessionRegistry.instance.activeSessions.add(session);
        SessionTrackingRegistry.instance.activeSessions.add(session);
        AtomicInteger passes = new AtomicInteger();
        TreeWalker$TreeWalkerTimeLogger unityLogger = passes::incrementAndGet;
        com.iab.omid.library.ironsrc.walking.TreeWalker$TreeWalkerTimeLogger ironSrcLogger = passes::incrementAndGet;
        UnityViewabilityRegistry.INSTANCE.timeLoggers.add(unityLogger);
        InAppViewabilityRegistry.INSTANCE.timeLoggers.add(ironSrcLogger);
        try {
            new b_2(4).run();
            new b_2(6).run();

            assertEquals(2, passes.get());
            assertTrue(UnityViewabilityRegistry.INSTANCE.viewStates.h.isEmpty());
            assertTrue(InAppViewabilityRegistry.INSTANCE.stateHolder.e.isEmpty());
        } finally {
            UnityViewabilityRegistry.INSTANCE.timeLoggers.remove(unityLogger);
            InAppViewabilityRegistry.INSTANCE.timeLoggers.remove(ironSrcLogger);
        }
    }
}
