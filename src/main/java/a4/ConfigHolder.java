package a4;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import app.ads.Cache;

/**
 * The base of the SDK's config holders (the SDK config singleton and its per-feature policies): each keeps the
 * config JSON that it was last given. Its callers read that JSON under several names ({@link #data},
 * {@link #rawData}, {@link #settings}, {@link #json}, {@link #payload}, {@link #cachedJson}, {@link #remoteConfig});
 * {@link #config} holds it too unless the holder keeps its own settings object there.
 */
public abstract class ConfigHolder {
    public final int capacity;
    public final boolean persistent;
    public Object config;
    public Object data;
    public Object rawData;
    public Object settings;
    public Object json;
    public Object payload;
    public Object cachedJson;
    public Object remoteConfig;
    public Object source;
    public Object defaults;
    public Handler handler;
    public Cache cache;

    public ConfigHolder(int capacity, boolean persistent) {
        this.capacity = capacity;
        this.persistent = persistent;
        // Starts from an empty object, so every JSON field is non-null before the first
        // applyConfig and getRetryCount always has an object to read.
        setJson(new JSONObject());
    }

    private void setJson(JSONObject value) {
        data = value;
        rawData = value;
        settings = value;
        json = value;
        payload = value;
        cachedJson = value;
        remoteConfig = value;
        // A holder that keeps its own settings object in config keeps it; only a null or JSON
        // config is replaced by the new value.
        if (config == null || config instanceof JSONObject) {
            config = value;
        }
    }

    public synchronized void applyConfig(JSONObject value) {
        // A null value becomes an empty object, so the fields never hold null after this call.
        setJson(value != null ? value : new JSONObject());
    }

    public synchronized void updateConfig(JSONObject value) {
        applyConfig(value);
    }

    /** Keeps the current config in the holder's store, where it has one, for the next start. */
    public synchronized void commit() {
        if (persistent && cache != null) {
            cache.write(StringFog.decrypt("", ""), String.valueOf(json));
        }
    }

    /** How often a failed config download is tried again. */
    public synchronized int getRetryCount() {
        // Falls back to 3 when the key is absent or its value is not a number.
        return ((JSONObject) json).optInt(StringFog.decrypt("", ""), 3);
    }
}
