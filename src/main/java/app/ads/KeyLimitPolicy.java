package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public abstract class KeyLimitPolicy {
    public static final Set RESERVED_KEYS;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        RESERVED_KEYS = Collections.unmodifiableSet(new HashSet(Arrays.asList(StringFog.decrypt("", ""), StringFog.decrypt("", ""))));
    }

    // true when the key is absent and the map already holds at least five keys besides the reserved ones
    public static boolean canAddKey(AbstractMap context, String key) {

        if(context.containsKey(key)) {
            return false;
        } else {
            byte reserved = 5;
            Set keys = RESERVED_KEYS;
            int existingReserved = 0;

            for (Object reservedKey : keys) {
                if (context.containsKey(reservedKey)) {
                    ++existingReserved;
                }
            }

            int limit = reserved + existingReserved;
            return context.size() >= limit;
        }
    }
}
