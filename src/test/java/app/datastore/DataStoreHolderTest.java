package app.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataStoreHolderTest {
    /**
     * Blocks on the first value of the store's data flow, so each test reads one snapshot without
     * needing a coroutine test scope.
     */
    private static Preferences read(DataStoreHolder holder) throws InterruptedException {
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(holder.getDataStore().getData(), continuation));
    }

    @Test
    public void movesSharedPreferencesOfTheSameNameIntoTheStore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the preferences exist on disk before the holder is
        // built and can be moved into the store.
        context.getSharedPreferences("settings_a", Context.MODE_PRIVATE).edit().putString("user", "ada").commit();

        // The holder is given the same name as the SharedPreferences file, which is how the test
        // expects the migration to find it.
        Preferences preferences = read(new DataStoreHolder(context, "settings_a"));

        assertEquals("ada", preferences.get(PreferencesKeys.stringKey("user")));
    }

    @Test
    public void corruptedStoreReadsAsEmpty() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // DataStore keeps a preferences store named settings_b in
        // files/datastore/settings_b.preferences_pb, so this file is the one the holder opens.
        File file = new File(context.getFilesDir(), "datastore/settings_b.preferences_pb");
        // A fresh Robolectric app has no datastore directory, so it is created before the file is
        // written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // These bytes do not parse as a preferences protobuf; the test expects the holder to
            // read them as an empty store rather than throw.
            out.write(new byte[]{(byte) 0xff, 0x01, 0x02, 0x03});
        }

        Preferences preferences = read(new DataStoreHolder(context, "settings_b"));

        assertTrue(preferences.asMap().isEmpty());
    }
}
