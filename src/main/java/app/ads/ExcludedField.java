package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** The JSON keys of the fields that DispatchHandler reads, sets and leaves out of a report (hidden strings: blank here, as StringFog gives them). */
public final class ExcludedField {
    /**
     * These keys are computed once, at class load; the class only holds constants.
     */
    public static final String FALLBACK_KEY = StringFog.decrypt("", "");
    public static final String KEY_EXTRAS = StringFog.decrypt("", "");
    public static final String KEY_PLACEMENT = StringFog.decrypt("", "");
    public static final String KEY_REQUEST_ID = StringFog.decrypt("", "");
    public static final String KEY_SESSION_ID = StringFog.decrypt("", "");
    public static final String KEY_STATE = StringFog.decrypt("", "");
    public static final String KEY_TAGS = StringFog.decrypt("", "");
    public static final String OVERRIDE_KEY = StringFog.decrypt("", "");
    public static final String PASSTHROUGH_KEY = StringFog.decrypt("", "");
    public static final String RESOLVED_KEY = StringFog.decrypt("", "");

    /**
     * Private, so no instance is ever made; the fields are used statically.
     */
    private ExcludedField() {
    }
}
