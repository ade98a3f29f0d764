package com.unity3d.services.core.device;

import android.content.Context;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

/**
 * Holds the SDK's storages, one per kind: init sets them up in the app's files folder and reads
 * each file, getStorage hands out the storage of a kind.
 */
public final class StorageRegistry {
    private static final Map<StorageType, Storage> storages = new EnumMap<>(StorageType.class);

    private StorageRegistry() {
    }

    /** Sets up every storage kind once; false when the app has no files folder. */
    public static synchronized boolean init(Context context) {
        if (storages.size() == StorageType.values().length) {
            return true;
        }
        File dir = context.getFilesDir();
        if (dir == null) {
            return false;
        }
        for (StorageType type : StorageType.values()) {
            File file = type == StorageType.MEMORY ? null : new File(dir, "ads-storage-" + type.name().toLowerCase() + ".json");
            Storage storage = new Storage(type, file);
            storage.readStorage();
            storages.put(type, storage);
        }
        return true;
    }

    /** The storage of this kind, or null before init. */
    public static synchronized Storage getStorage(StorageType type) {
        return storages.get(type);
    }
}
