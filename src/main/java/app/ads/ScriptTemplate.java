package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The script that the SDK injects into a web view (ScriptInjectTask): its template and the texts put in place of its
 * placeholders. All are hidden texts of the SDK, kept hidden.
 */
public final class ScriptTemplate {
    public static final String template = StringFog.decrypt("", "");
    public static final String replacement = StringFog.decrypt("", "");
    public static final String optionalReplacement = StringFog.decrypt("", "");

    private ScriptTemplate() {
    }
}
