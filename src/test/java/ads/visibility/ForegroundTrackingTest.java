package ads.visibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.webkit.WebView;

import com.iab.omid.library.unity3d.walking.TreeWalker$TreeWalkerTimeLogger;

import java.time.Duration;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import publisher.ViewSessionAgent;
import session.TrackedAdSession;
import unitywalker.UnityViewabilityRegistry;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTrackingTest {

    @After
    public void clearSessions() {
        // The registry is a static singleton, so sessions left here would carry into the next
        // test.
        AdSessionRegistry.instance.sessions.clear();
        AdSessionRegistry.instance.activeSessions.clear();
    }

    @Test
    public void startedActivityTellsEachSessionWebViewItIsForegrounded() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        AdSessionRegistry.instance.sessions.add(new TrackedAdSession(new ViewSessionAgent("s1", webView), webView));
        WebViewStateTracker tracker = new WebViewStateTracker(0);
        tracker.listening = true;

        tracker.onActivityStarted(null);

        assertTrue(tracker.foreground);
        // The script calls the bridge only when window.omidBridge exists and names the session id,
        // here s1.
        assertEquals("if(window.omidBridge!==undefined){omidBridge.setState(\"foregrounded\",\"s1\")}",
                Shadows.shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void onlyABackgroundToForegroundEdgeMovesTheLastActivityDate() {
        ViewSessionAgent agent = new ViewSessionAgent("s2", null);
        AdSessionRegistry.instance.activeSessions.add(new TrackedAdSession(agent, null));
        ForegroundTracker tracker = new ForegroundTracker();
        tracker.sessionsActive = true;

        // The first true is a background-to-foreground edge and stamps the date; the repeated true
        // keeps the same Date instance.
        tracker.a(true);
        Date first = agent.lastActivity;
        tracker.a(true);

        assertNotNull(first);
        assertSame(first, agent.lastActivity);
        // The tracker keeps that edge's date as lastForegroundDate.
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
            // 450 ms covers a pass at once and at 200 and 400 ms, hence at least 3.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
            int whileForeground = passes.get();
            assertTrue("a pass now and every 200 ms", whileForeground >= 3);
            DeviceVolumeObserver.getUnityInstance().a(false);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // After background at most one more pass may run; a second of running passes would add
            // about 5.
            assertTrue(passes.get() <= whileForeground + 1);
        } finally {
            UnityViewabilityRegistry.INSTANCE.timeLoggers.remove(logger);
        }
    }
}
