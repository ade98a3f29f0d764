package signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The sign-in preference file: the default account and, per account, its stored data under
 * "name:account" keys. Reads and writes hold {@link #lock}.
 */
public final class PreferenceStore {
    private static final Lock instanceLock = new ReentrantLock();
    private static PreferenceStore instance;

    public final Lock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        // The lock makes concurrent first calls build only one store. The first caller's context
        // is the one used.
        instanceLock.lock();
        try {
            if (instance == null) {
                // The application context is kept rather than the caller's, so no activity is held
                // for the life of the process.
                instance = new PreferenceStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public static String buildKey(String name, String account) {
        return name + ":" + account;
    }

    public String getString(String key) {
        lock.lock();
        try {
            return preferences.getString(key, null);
        } finally {
            lock.unlock();
        }
    }

    /** The stored data of the default account, or null when none is saved. */
    public String getSavedAccount() {
        String account = getString("defaultGoogleSignInAccount");
        // Two lookups are made. The default key names the account, whose data is stored under a
        // key like "googleSignInAccount:x" for account "x".
        return account == null ? null : getString(buildKey("googleSignInAccount", account));
    }
}
