package capability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.gateway.Capability;
import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CapabilityListTest {

    /**
     * appContext is static, so it is cleared after each test to keep the next test free of it.
     */
    @After
    public void clearContext() {
        AdFormatHelper.appContext = null;
    }

    @Test
    public void namesTheOptionalLibrariesOnTheClassPathInListOrder() {
        AdFormatHelper.appContext = RuntimeEnvironment.getApplication();
        // The result follows the fallback's fixed list order, which the indexOf check below relies
        // on.
        List fallback = new FallbackCapability().invoke();
        // okhttp and the play-services AARs are on the class path; Cronet is not.
        assertTrue(fallback.contains(Capability.CAPABILITY_OKHTTP3));
        assertTrue(fallback.contains(Capability.CAPABILITY_PLAY_SERVICES_BASE));
        assertTrue(fallback.contains(Capability.CAPABILITY_APP_SET_ID));
        assertFalse(fallback.contains(Capability.CAPABILITY_CRONET));
        assertTrue(fallback.indexOf(Capability.CAPABILITY_OKHTTP3) < fallback.indexOf(Capability.CAPABILITY_APP_SET_ID));

        List checked = new CapabilityChecker(new AdLoadHandler()).invoke();
        // The two WorkManager capabilities lead the checker's list, in this order.
        assertEquals(Capability.CAPABILITY_WORK_MANAGER, checked.get(0));
        assertEquals(Capability.CAPABILITY_WORK_MANAGER_DATABASE_IMPL, checked.get(1));
        // The manifest declares the androidx startup provider, as the work-runtime library's own manifest does.
        assertTrue(checked.contains(Capability.CAPABILITY_ANDROIDX_STARTUP_PROVIDER));
    }

    @Test
    public void withoutAnAppContextTheStartupProviderIsAbsentAndNothingThrows() {
        // No appContext is set in this test, so only the two WorkManager entries come back.
        List checked = new CapabilityChecker(new AdLoadHandler()).invoke();
        assertEquals(2, checked.size());
        assertFalse(checked.contains(Capability.CAPABILITY_ANDROIDX_STARTUP_PROVIDER));
    }

    @Test
    public void quickCapabilitiesGatherEveryCheckerInOrder() {
        // The checkers' lists are joined in the order given, so the checker's entries come before
        // the fallback's.
        com.unity3d.ads.core.domain.capability.GatherQuickCapabilities gather = new CapabilitiesInput(java.util.Arrays.asList(
                new CapabilityChecker(new AdLoadHandler()), new FallbackCapability()));
        List all = gather.invoke();
        assertEquals(Capability.CAPABILITY_WORK_MANAGER, all.get(0));
        assertTrue(all.contains(Capability.CAPABILITY_OKHTTP3));
        assertTrue(all.indexOf(Capability.CAPABILITY_WORK_MANAGER_DATABASE_IMPL) < all.indexOf(Capability.CAPABILITY_OKHTTP3));
    }
}
