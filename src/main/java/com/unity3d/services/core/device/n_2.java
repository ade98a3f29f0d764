package com.unity3d.services.core.device;

import android.content.Context;

import java.io.File;
import java.util.EnumMap;
import java.util.Map;

/**
 * Holds the SDK's storages, one per kind: c sets them up in the app's files folder and reads each
 * file, a hands out the storage of a kind.
 */
public final class n_2 {
    private static final Map<m_2, j_2> storages = new EnumMap<>(m_2.class);

    private n_2() {
    }

    /** Sets up every storage kind once; false when the app has no files folder. */
    public static synchronized boolean c(Context context) {
        // A full map means an earlier call finished; a false return left it empty, so a later call
        // tries again.
        if (storages.size() == m_2.values().length) {
            return true;
        }
        File dir = context.getFilesDir();
        if (dir == null) {
            return false;
        }
        for (m_2 type : m_2.values()) {
            // PUBLIC gives ads-storage-public.json and PRIVATE gives ads-storage-private.json in
            // the files folder.
            File file = type == m_2.MEMORY ? null : new File(dir, "ads-storage-" + type.name().toLowerCase() + ".json");
            j_2 storage = new j_2(type, file);
            // Each file is read back before a can hand its storage out.
            storage.f();
            storages.put(type, storage);
        }
        return true;
    }

    /** The storage of this kind, or null before c. */
    public static synchronized j_2 a(m_2 type) {
        return storages.get(type);
    }
}
