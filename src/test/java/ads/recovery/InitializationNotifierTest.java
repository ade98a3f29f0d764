package ads.recovery;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.d_2;

public class InitializationNotifierTest {
    private final List<String> heard = new ArrayList<>();
    private final IUnityAdsInitializationListener listener = new IUnityAdsInitializationListener() {
        @Override
        public void onInitializationComplete() {
            heard.add("complete");
        }

        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
            heard.add(error + ": " + message);
        }
    };

    @Test
    public void codeZeroReportsMissingContextAndOtherCodesComplete() {
        // Code 0 must be reported as the missing context failure and code 1 as completion, in that
        // order.
        new UnityAdsInitializationNotifier(listener, 0).run();
        new UnityAdsInitializationNotifier(listener, 1).run();
        assertEquals("INVALID_ARGUMENT: Unity Ads SDK initialization failed: Application context is not set.", heard.get(0));
        assertEquals("complete", heard.get(1));
    }

    @Test
    public void unexpectedErrorIsAnInternalFailureWithItsMessage() {
        new d_2(listener, new IllegalStateException("boom"), 0).run();
        // The exception's message is appended after the fixed text.
        assertEquals("INTERNAL_ERROR: Unity Ads SDK initialization failed due to unexpected error: boom", heard.get(0));
    }
}
