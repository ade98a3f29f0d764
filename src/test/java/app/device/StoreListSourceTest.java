package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageInfo;

import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;

import com.unity3d.ads.core.log.Logger;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StoreListSourceTest {
    private final StringBuilder logged = new StringBuilder();
    private final Logger logger = new Logger() {
        public void c(String message, Throwable error) { logged.append(message); }
        public void f(String message, Throwable error) { logged.append(message); }
        public void g(String message) { logged.append(message); }
        public void error(String message, Throwable error) { logged.append(message); }
    };

    @After
    public void clearContext() {
        AdFormatHelper.appContext = null;
    }

    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void reportsTheKnownAndRequestedStoresThatAreInstalledOnce() {
        AdFormatHelper.appContext = RuntimeEnvironment.getApplication();
        install("com.android.vending");
        install("com.example.store");
        StoreListSource source = new StoreListSource(new AdLoadHandler(), logger);

        assertEquals(Collections.singletonList("com.android.vending"), source.getInstalledStores(Collections.emptyList()));
        assertEquals(Arrays.asList("com.android.vending", "com.example.store"),
                source.getInstalledStores(Arrays.asList("com.example.store", "com.android.vending", "com.example.absent")));
    }

    @Test
    public void withoutAnAppContextNoStoreIsReportedAndTheGapIsLogged() {
        StoreListSource source = new StoreListSource(new AdLoadHandler(), logger);
        assertTrue(source.getInstalledStores(Collections.singletonList("com.android.vending")).isEmpty());
        assertTrue(logged.toString().contains("ApplicationContext not initialized"));
    }
}
