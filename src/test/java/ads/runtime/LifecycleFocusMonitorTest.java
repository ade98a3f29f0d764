package ads.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.ads.core.log.Logger;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.SharedFlow;
import recovery.RecoveryPolicy;

@RunWith(RobolectricTestRunner.class)
public class LifecycleFocusMonitorTest {
    private final Logger logger = new Logger() {
        @Override
        public void c(String message, Throwable error) {
        }

        @Override
        public void f(String message, Throwable error) {
        }

        @Override
        public void g(String message) {
        }

        @Override
        public void error(String message, Throwable error) {
        }
    };

    @After
    public void clearContext() {
        AdFormatHelper.appContext = null;
    }

    @Test
    public void theResumedActivityHasTheFocusUntilItPauses() {
        AdFormatHelper.appContext = RuntimeEnvironment.getApplication();
        LifecycleFocusMonitor monitor = new LifecycleFocusMonitor(new RecoveryPolicy(new AdLoadHandler(), logger), Dispatchers.getUnconfined(), logger);
        SharedFlow focus = (SharedFlow) monitor.scope;

        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<?> resumed = focus.getReplayCache();
        assertEquals(1, resumed.size());
        assertTrue(resumed.get(0) instanceof FocusedState);
        assertSame(controller.get(), ((FocusedState) resumed.get(0)).activity.get());

        controller.pause();
        assertTrue(focus.getReplayCache().get(0) instanceof UnfocusedState);
    }
}
