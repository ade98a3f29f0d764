package app.ads;

import android.text.TextUtils;

import util.MessageCatalog;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

/**
 * Joins a prefix, three parts and a suffix into one string.
 */
public abstract class ReportSignature {

    public static final String separator = StringFog.decrypt("", "");

    public static final String tag;

    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;
    public String suffix;
    public boolean enabled;
    public boolean active;

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        tag = StringFog.decrypt("", "");
    }

    public ReportSignature(String firstPart, String secondPart, String thirdPart, String suffix) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.suffix = suffix;
        this.enabled = true;
        this.active = true;
    }

    public final String getPrefix() {
        String prefix = StringFog.decrypt("", "");
        if (!enabled) {
            return prefix;
        }
        RemoteConfig store = BaseSingleton.getInstance();
        JSONObject cachedConfig;
        synchronized (store) {
            cachedConfig = (JSONObject) store.cachedJson;
        }
        String overridePart = cachedConfig.optString(store.label);
        if (TextUtils.isEmpty(overridePart)) {
            return prefix;
        }
        return HexUtils.appendEncodedAndBuild(MessageCatalog.newBuilder(prefix).append(separator).append(overridePart), "", "");
    }

    /**
     * Returns the prefix followed by the parts and the suffix.
     *
     * @return the formatted string
     */
    public String describe() {
        StringBuilder builder = MessageCatalog.newBuilder(getPrefix());
        MessageCatalog.appendWithDecoded(firstPart, "", "", builder);
        MessageCatalog.appendWithDecoded(secondPart, "", "", builder);
        MessageCatalog.appendWithDecoded(tag, "", "", builder);
        MessageCatalog.appendWithDecoded(thirdPart, "", "", builder);
        return builder.append(suffix).toString();
    }

    /**
     * Returns the prefix, the parts and the suffix with the given value placed among them.
     *
     * @param data the value to include
     * @return the formatted string
     */
    public final String describeWith(String data) {
        StringBuilder builder = MessageCatalog.newBuilder(getPrefix());
        MessageCatalog.appendWithDecoded(firstPart, "", "", builder);
        builder.append(tag);
        HexUtils.appendEncoded("", "", data, builder);
        builder.append(StringFog.decrypt("", ""));
        builder.append(secondPart);
        HexUtils.appendEncoded("", "", tag, builder);
        builder.append(StringFog.decrypt("", ""));
        MessageCatalog.appendWithDecoded(thirdPart, "", "", builder);
        return builder.append(suffix).toString();
    }
}
