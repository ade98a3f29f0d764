package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import java.util.HashSet;
import java.util.Set;

/** The JSON keys of the SDK's events and reports (hidden strings: blank here, as StringFog gives them). */
public final class JsonKeys {
    /**
     * Each key is computed once, when the class first loads. The fields are final and cannot be
     * reassigned later.
     */
    public static final String ACTIVITY_PAUSED = StringFog.decrypt("", "");
    public static final String ACTIVITY_RESUMED = StringFog.decrypt("", "");
    public static final String ADJUSTED_TIME = StringFog.decrypt("", "");
    public static final String AD_FORMAT = StringFog.decrypt("", "");
    public static final String AD_INFO = StringFog.decrypt("", "");
    public static final String AD_UNIT_ID = StringFog.decrypt("", "");
    public static final String EVENT = StringFog.decrypt("", "");
    public static final String EXCLUDED_KEY = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String EXTRA_PAYLOAD = StringFog.decrypt("", "");
    public static final String FLAGGED = StringFog.decrypt("", "");
    public static final String ID = StringFog.decrypt("", "");
    public static final String INTENT_ACTION = StringFog.decrypt("", "");
    public static final String MESSAGE_KEY = StringFog.decrypt("", "");
    public static final String PAYLOAD_KEY = StringFog.decrypt("", "");
    public static final String RATIO = StringFog.decrypt("", "");
    public static final String REPEATED = StringFog.decrypt("", "");
    public static final String SEND_FLAG = StringFog.decrypt("", "");
    public static final String SESSION_KEY = StringFog.decrypt("", "");
    public static final String SOURCE_KEY = StringFog.decrypt("", "");
    public static final String TIMESTAMP = StringFog.decrypt("", "");
    public static final String TYPE = StringFog.decrypt("", "");
    public static final String TYPE_KEY = StringFog.decrypt("", "");
    public static final String TYPE_VALUE = StringFog.decrypt("", "");
    public static final String actionKey = StringFog.decrypt("", "");
    public static final String categoryKey = StringFog.decrypt("", "");
    public static final String detailKey = StringFog.decrypt("", "");
    public static final String idKey = StringFog.decrypt("", "");
    public static final String labelKey = StringFog.decrypt("", "");
    public static final String nameKey = StringFog.decrypt("", "");
    public static final String removableKey = StringFog.decrypt("", "");
    public static final String secondaryKey = StringFog.decrypt("", "");
    public static final String sourceKey = StringFog.decrypt("", "");
    public static final String timestampKey = StringFog.decrypt("", "");
    public static final String typeKey = StringFog.decrypt("", "");
    public static final String valueKey = StringFog.decrypt("", "");
    /** Keys that ConditionalPostTask treats as handled: the key names are hidden strings, so the set starts empty. */
    public static final Set<String> handledKeys = new HashSet<>();

    /**
     * No instances: only the static members are used. handledKeys is a final reference, but its
     * HashSet is still mutable and unsynchronized, so adding keys while ConditionalPostTask reads
     * them needs outside locking.
     */
    private JsonKeys() {
    }
}
