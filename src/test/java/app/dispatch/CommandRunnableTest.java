package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandRunnableTest {

    /**
     * getResult throws unless the task is already complete, so run() must finish the task on this
     * thread.
     */
    private static String fetchSecret(FirebaseApp app) {
        TaskCompletionSource tcs = new TaskCompletionSource();
        new CommandRunnable(26, app, tcs).run();
        return (String) tcs.getTask().getResult();
    }

    @Test
    public void debugSecretIsCreatedOnceAndKeptInThePreferencesOfTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        // A named app gets its own persistence key, which the debug store's file name is built
        // from.
        FirebaseApp app = FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                .setApplicationId("1:123:android:abc").setProjectId("demo").setApiKey("key").build(), "dispatch");

        String first = fetchSecret(app);
        assertNotNull(first);
        // A second run returns the stored secret instead of generating a new one.
        assertEquals(first, fetchSecret(app));
        // The store name ends with the app's persistence key, so apps in one process do not share
        // a secret.
        SharedPreferences store = context.getSharedPreferences(
                "com.google.firebase.appcheck.debug.store." + app.getPersistenceKey(), Context.MODE_PRIVATE);
        assertEquals(first, store.getString("com.google.firebase.appcheck.debug.DEBUG_SECRET", null));
    }
}
