package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

/**
 * The in-process broadcast registry that the SDK's broadcasts go through (BroadcastTask), one per process: the
 * receivers by action, guarded by lockMap, and whether any is registered.
 */
public final class ReceiverRegistry {
    public static final String TAG = StringFog.decrypt("", "");
    private static ReceiverRegistry instance;

    public final Context context;
    /**
     * The lock map guards the receivers by action.
     */
    public final HashMap lockMap = new HashMap();
    public final HashMap receiverMap = new HashMap();
    public boolean registered;

    private ReceiverRegistry(Context context) {
        this.context = context;
    }

    /**
     * Synchronized, so threads that race here still share a single instance.
     */
    public static synchronized ReceiverRegistry getInstance(Context context) {
        if (instance == null) {
            // The application context, so the process-wide instance never holds on to an activity.
            instance = new ReceiverRegistry(context.getApplicationContext());
        }
        return instance;
    }
}
