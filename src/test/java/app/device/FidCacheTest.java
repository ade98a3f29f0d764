package app.device;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FidCacheTest {
    @After
    public void clearContext() {
        // appContext is static, so it is cleared after each test to keep the application from
        // leaking into later tests.
        AdFormatHelper.appContext = null;
    }

    @Test
    public void fetchWithoutFirebaseAnalyticsEndsReadyWithNoId() {
        AdFormatHelper.appContext = RuntimeEnvironment.getApplication();
        // Unconfined dispatch lets the fetch finish inside the constructor, which the immediate
        // ready check below relies on.
        FidCache cache = new FidCache(Dispatchers.getUnconfined(), new FirebaseInstanceIdSource(new AdLoadHandler()));

        assertTrue(cache.ready.get());
        // Without Firebase Analytics the fetch still completes, just with a null id.
        assertNull(cache.invoke());
    }
}
