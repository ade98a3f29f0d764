package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import app.gateway.StaticDeviceInfo;
import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;

import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource;
import com.unity3d.ads.core.log.Logger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaticDeviceInfoTest {
    /**
     * Drops every message; these tests check returned values only.
     */
    private final Logger logger = new Logger() {
        public void c(String message, Throwable error) { }
        public void f(String message, Throwable error) { }
        public void g(String message) { }
        public void error(String message, Throwable error) { }
    };

    @After
    public void clearContext() {
        AdFormatHelper.appContext = null;
    }

    @Test
    public void collectsRobolectricsDeviceIntoTheGatewayMessage() {
        // The collectors read the application through this static field, so it is set before they
        // are built.
        AdFormatHelper.appContext = RuntimeEnvironment.getApplication();
        StaticDeviceInfoDataSource source = new DeviceDataCollector(new AdLoadHandler(),
                new StoreListSource(new AdLoadHandler(), logger), logger);
        // Expected values come from Robolectric's own Build fields, so the test holds for whatever
        // device Robolectric emulates.
        StaticDeviceInfo info = source.fetch();
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), info.getBundleId());
        assertEquals(Build.VERSION.RELEASE, info.getOsVersion());
        assertEquals(Build.MANUFACTURER, info.getDeviceMake());
        assertEquals(Build.MODEL, info.getDeviceModel());
        // Only a positive width is checked, since the emulated screen size depends on the
        // Robolectric configuration.
        assertTrue(info.getScreenWidth() > 0);
    }

    @Test
    public void readsTheKilobytesOfAMemInfoLine() {
        // A /proc/meminfo line yields its kilobytes, e.g. "MemTotal: 3951748 kB" gives 3951748; a
        // null line or one without a number gives -1.
        assertEquals(3951748L, MemInfoKt.memInfoKb("MemTotal:        3951748 kB"));
        assertEquals(-1L, MemInfoKt.memInfoKb(null));
        assertEquals(-1L, MemInfoKt.memInfoKb("MemTotal: kB"));
    }
}
