package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.listeners.ue46;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceSignalsTest {
    private static boolean hasAny(List<Integer> codes, Integer... wanted) {
        for (Integer code : wanted) {
            if (codes.contains(code)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void collectsEachSignalSourceOnRobolectricsDevice() {
        Context context = RuntimeEnvironment.getApplication();
        // the sources as EncryptionProvider.init sets them up
        SignalSources sources = new SignalSources(context, Arrays.asList(new NetworkStateCollector(context),
                new EmulatorDetector(context), new PackageSignalCollector(context), new SensorSignalCollector(context)));

        DeviceSignals device = RootDetector.detectThreats(sources.context);
        assertEquals(hasAny(device.codes, 1, 2, 3, 4), device.firstFlag);
        assertEquals(hasAny(device.codes, 5, 6), device.secondFlag);
        assertNotNull(AppRootDetector.collectRootIndicators(sources.context).codes);

        for (Object source : sources.collectors) {
            ue46 collector = (ue46) source;
            SignalResult result = collector.k();
            assertNotNull(result.codes);
            if (result.error == null) {
                assertEquals(collector.getClass().getSimpleName(), result.codes.isEmpty(), result.flagged);
            }
            if (collector instanceof EmulatorDetector) {
                // Robolectric's device lists no sensors
                assertTrue(result.codes.contains(55));
            }
        }
    }
}
