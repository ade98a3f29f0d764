// Stand-in for an obfuscated internal class of Firebase Realtime Database (firebase-database is not
// served here): a lookup by path, null where nothing is stored.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

import java.util.HashMap;
import java.util.Map;

public class d_2 {
    public final Map<Path, Object> values = new HashMap<>();

    public Object i(Path path) {
        return values.get(path);
    }
}
