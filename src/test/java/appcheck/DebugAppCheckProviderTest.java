package appcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.debug.InternalDebugSecretProvider;
import com.google.firebase.appcheck.internal.NetworkClient;

import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DebugAppCheckProviderTest {
    /**
     * Every task runs on the calling thread, so getResult() can be read at once without waiting.
     */
    private static final Executor DIRECT = Runnable::run;

    private static DebugAppCheckProvider provider(String name, InternalDebugSecretProvider supplied) {
        // Each test initialises an app under its own name and app ID, so the two tests do not
        // clash.
        FirebaseApp app = FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), new FirebaseOptions.Builder()
                .setApplicationId("1:123:android:" + name).setProjectId("demo").setApiKey("key").build(), name);
        // In the first test the supplier returns null, so the provider falls back to its stored
        // secret.
        return new DebugAppCheckProvider(app, () -> supplied, DIRECT, DIRECT, DIRECT);
    }

    @Test
    public void tokenComesFromTheStoredSecretOnceItIsAllowListed() {
        DebugAppCheckProvider provider = provider("stored", null);
        // initTask yields the debug secret the provider will send.
        String secret = (String) provider.initTask.getResult();
        assertNotNull(secret);

        // Until the secret is allow-listed, the token request fails with a FirebaseException.
        Task refused = provider.getToken();
        assertFalse(refused.isSuccessful());
        assertTrue(refused.getException() instanceof FirebaseException);

        // Once the secret is registered for this project and app ID, a token comes back that
        // expires in the future.
        NetworkClient.allowDebugSecret("demo", "1:123:android:stored", secret);
        AppCheckToken token = (AppCheckToken) provider.getToken().getResult();
        assertFalse(token.getToken().isEmpty());
        assertTrue(token.getExpireTimeMillis() > System.currentTimeMillis());
        // The console URL is built from the project ID and the app ID.
        assertEquals("https://console.firebase.google.com/project/demo/appcheck/apps?selectedAppId=1:123:android:stored",
                provider.getConsoleUrl());
    }

    @Test
    public void aSuppliedSecretIsUsedInsteadOfTheStoredOne() {
        DebugAppCheckProvider provider = provider("supplied", () -> "given-secret");
        assertEquals("given-secret", provider.initTask.getResult());
        NetworkClient.allowDebugSecret("demo", "1:123:android:supplied", "given-secret");
        assertTrue(provider.getLimitedUseToken().isSuccessful());
    }
}
