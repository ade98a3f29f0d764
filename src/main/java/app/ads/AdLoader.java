package app.ads;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ufb64;

import java.util.ArrayList;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class AdLoader {

    public static final String lookupKey;

    public static final String configPassword = StringFog.decrypt("", "");

    public final String adUnitId;

    public final Cache storage;

    public final SdkStorage listener;

    public final ArrayList pending = new ArrayList();

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        lookupKey = StringFog.decrypt("", "");
    }

    public AdLoader(Context context, SdkStorage listener, String adUnitId) {
        this.storage = new Cache(context, StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        this.listener = listener;

        this.adUnitId = adUnitId;

        RemoteConfig config = BaseSingleton.getInstance();
        ConfigCallback action = new ConfigCallback(this, 4);
        Handler handler = config.handler;
        if (handler != null) {
            handler.post(new ConfigCallbackTask(config, action));
        }
    }

    public static ReportSignature resolveConfig(ReportSignature request) {
        if (request instanceof NamedPathNode) {
            RemoteConfig config = BaseSingleton.getInstance();
            JSONObject json;
            synchronized (config) {
                json = (JSONObject) config.json;
            }
            if (json.has(StringFog.decrypt("", ""))) {
                String network = config.getDisplayName();
                if (!network.equals(request.thirdPart)) {
                    request = ((NamedPathNode) request).withName(network);
                }
            }
        }
        if (request instanceof NamedPathNode) {
            String suffix;
            if (request.active) {
                RemoteConfig config = BaseSingleton.getInstance();
                JSONObject json;
                synchronized (config) {
                    json = (JSONObject) config.json;
                }
                if (json.optBoolean(StringFog.decrypt("", ""))) {
                    suffix = StringFog.decrypt("", "");
                } else {
                    suffix = StringFog.decrypt("", "");
                }
            } else {
                suffix = StringFog.decrypt("", "");
            }
            request.suffix = suffix;
        }

        return request;
    }

    public final void loadRequest(ReportSignature request, ufb64 listener) {
        ReportSignature resolved = resolveConfig(request);
        String url = resolved.describe();
        StringBuilder builder = new StringBuilder();
        String unitId;
        synchronized (this) {
            unitId = this.adUnitId;
        }
        String fullUrl = ArgUtils.joinDecrypted("gw==\n", "rPWW4xA4jy8=\n", url, builder.append(unitId));
        String stripped = resolved.describe().replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
        RemoteConfig config = BaseSingleton.getInstance();
        JSONObject json;
        synchronized (config) {
            json = (JSONObject) config.json;
        }
        if (json.optBoolean(StringFog.decrypt("", ""), true)) {
            RemoteConfig currentConfig = BaseSingleton.getInstance();
            JSONObject currentJson;
            synchronized (currentConfig) {
                currentJson = (JSONObject) currentConfig.json;
            }
            if (currentJson.optBoolean(StringFog.decrypt("", ""), true) || storage.get(stripped) == null) {
                ConfigFetchTask fetchTask = new ConfigFetchTask(this, fullUrl, request, stripped, listener);
                try {
                    Executors.newSingleThreadExecutor().execute(fetchTask);
                } catch (Throwable err) {
                    ArgUtils.logError(Constants2.label, StringFog.decrypt("", ""), err, false);
                }
            }
        }
    }

    public final String fetchCached(ReportSignature request, ufb64 listener) {
        if (!TextUtils.isEmpty(request.firstPart) && !TextUtils.isEmpty(request.thirdPart)) {
            String key = resolveConfig(request).describe();
            String cacheKey = key.replace(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
            boolean needsLoad = false;
            synchronized (this) {
                RemoteConfig config = BaseSingleton.getInstance();
                boolean available;
                synchronized (config) {
                    available = config.loading;
                }
                if (!available) {
                    pending.add(new LoadRequestTask(this, request, listener));
                } else {
                    needsLoad = true;
                }
            }
            if (needsLoad) {
                loadRequest(request, listener);
            }
            return storage.get(cacheKey);
        }
        return null;
    }
}
