// Stand-in for the Facebook SDK's anonymous app-device id (outside code, not served; its caller files it under
// device): one random id per process.
package device;

import android.content.Context;
import java.util.UUID;

public final class DeviceIds {
    private static final String ANONYMOUS_ID = "XZ" + UUID.randomUUID();

    private DeviceIds() {
    }

    /**
     * Ignores the context and makes a new id each process; the Facebook SDK keeps its id in shared
     * preferences across launches.
     */
    public static String anonymousId(Context context) {
        return ANONYMOUS_ID;
    }
}
