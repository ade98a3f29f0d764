package app.ads;

import java.util.HashMap;

public abstract class StringPool {
    public static final HashMap pool = new HashMap();

    /**
     * Returns the pooled instance equal to the given string, adding it on first use.
     */
    public static String intern(String value) {
        String pooled = (String) pool.get(value);
        if (pooled == null) {
            pool.put(value, value);
            return value;
        }

        return pooled;
    }
}
