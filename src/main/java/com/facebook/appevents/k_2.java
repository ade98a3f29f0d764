package com.facebook.appevents;

import com.google.protobuf.Timestamp;
import com.unity3d.services.core.device.Storage;
import com.unity3d.services.core.device.StorageType;
import com.unity3d.services.core.device.StorageRegistry;

import java.util.Locale;

/**
 * Helpers that the ads SDK's files call under this name: n turns epoch milliseconds into a
 * protobuf timestamp, o finds the storage that the ad player names ("public", "private"). As
 * Firestore's logger, m logs a formatted line at a level (1 debug, 2 warning) and p says whether
 * debug lines are logged; only warnings are.
 */
public final class k_2 {
    private k_2() {
    }

    public static boolean p() {
        return false;
    }

    public static void m(int level, String tag, String format, Object... args) {
        if (level >= 2 || p()) {
            android.util.Log.w(tag, String.format(format, args));
        }
    }

    public static Timestamp n(long epochMillis) {
        return Timestamp.newBuilder()
                .setSeconds(Math.floorDiv(epochMillis, 1000L))
                .setNanos((int) Math.floorMod(epochMillis, 1000L) * 1_000_000)
                .build();
    }

    /** The storage of that name, or null when the name is no storage kind or storages are not set up. */
    public static Storage o(String storageName) {
        try {
            return StorageRegistry.getStorage(StorageType.valueOf(storageName.toUpperCase(Locale.ROOT)));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
