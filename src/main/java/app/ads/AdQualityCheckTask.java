package app.ads;

import android.text.TextUtils;

import androidx.appcompat.widget.q3_2;
import androidx.lifecycle.t_2;

import app.ads.network.AdNetworkRegistry;
import util.MessageCatalog;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityCheckTask extends BaseTask {
    public final CacheStore manager;
    public final RequestQueue request;
    public final String adUnitId;
    public final String prefix;

    public AdQualityCheckTask(CacheStore manager, RequestQueue request, String adUnitId, String prefix) {
        this.manager = manager;
        this.request = request;
        this.adUnitId = adUnitId;
        this.prefix = prefix;
    }

    @Override
    public final void execute() throws JSONException {
        JSONObject payload = CacheStore.createPayload(this.manager, this.request);
        payload.put(StringFog.decrypt("", ""), true);
        HashMap<String, JSONObject> map;
        CacheStore adManager = this.manager;
        synchronized (adManager) {
            map = adManager.entries;
        }
        map.put(this.request.config.key, payload);
        String version = this.request.prefs.getVersion();
        AdNetworkRegistry registry = this.manager.registry;
        if (StringFog.decrypt("", "").equals(version)) {
            AdQualityLogger.logDebugAlways(StringFog.decrypt("", ""), this.request.config.name + StringFog.decrypt("", ""));
            if (registry != null) {
                ThreadUtils.runOnMain(new DeferredUpdateTask(registry, this.adUnitId, AdEventState.ACTIVE));
            }
        } else if (this.manager.isPending(this.adUnitId)) {
            AdQualityLogger.logDebugAlways(StringFog.decrypt("", ""), this.request.config.name + StringFog.decrypt("", ""));
            if (registry != null) {
                ThreadUtils.runOnMain(new DeferredUpdateTask(registry, this.adUnitId, AdEventState.ACTIVE));
            }
            payload.put(StringFog.decrypt("", ""), true);
        } else {
            RemoteConfig instance = BaseSingleton.getInstance();
            JSONObject settings;
            synchronized (instance) {
                settings = (JSONObject) instance.data;
            }
            if (settings.optBoolean(instance.nameKey) || CacheStore.NONE_VALUE.equals(version)
                    || !TextUtils.isEmpty(version)
                    && ArgUtils.compareVersions(version, this.request.config.minValue) >= 0
                    && ArgUtils.compareVersions(version, this.request.config.maxValue) <= 0) {
                AdLoadTask loadTask = new AdLoadTask(this.manager, this.request, this.adUnitId);
                boolean fullscreen;
                RequestQueue req = this.request;
                synchronized (req) {
                    fullscreen = req.prefs.isFullscreenBridge();
                }
                if (fullscreen) {
                    ThreadUtils.postToBackground(loadTask);
                } else if (registry != null) {
                    q3_2 queue = (q3_2) registry.diagnostics;
                    if (queue == null) {
                        ThreadUtils.postToBackground(loadTask);
                    } else {
                        t_2 wrapper = new t_2(loadTask, 21);
                        if (queue.a) {
                            ThreadUtils.postToBackground(loadTask);
                        } else {
                            ((ArrayList) queue.d).add(new TimedEntry(this.adUnitId, wrapper, System.currentTimeMillis()));
                            if (queue.b) {
                                ArrayList<TimedEntry> list = new ArrayList<>((ArrayList<TimedEntry>) queue.d);
                                int size = list.size();
                                int i = 0;
                                while (i < size) {
                                    TimedEntry entry = list.get(i);
                                    i++;
                                    if (!entry.closed) {
                                        entry.closed = true;
                                        AdNetworkRegistry owner = (AdNetworkRegistry) queue.c;
                                        ThreadUtils.runOnMain(new StatusChangeTask(owner, entry.key, AdLogLevel.COMPLETED));
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                payload.put(StringFog.decrypt("", ""), false);
                if (registry != null) {
                    ThreadUtils.runOnMain(new StatusChangeTask(registry, this.adUnitId, AdLogLevel.FAILED));
                }
                StringBuilder builder = new StringBuilder();
                builder.append(this.prefix);
                ArgUtils.appendDecrypted("", "", version, builder);
                ArgUtils.logMessage(StringFog.decrypt("", ""), ArgUtils.buildString(builder, "", ""), null, true, true, false);
                boolean fullscreen;
                RequestQueue req = this.request;
                synchronized (req) {
                    fullscreen = req.prefs.isFullscreenBridge();
                }
                if (fullscreen) {
                    InitCallback callback;
                    CacheStore owner = this.manager;
                    synchronized (owner) {
                        callback = owner.initCallback;
                    }
                    StringBuilder messageBuilder = new StringBuilder();
                    MessageCatalog.appendWithDecoded(this.request.config.name, "EeRVCmsjY5JC3n4vaw==\n", "MbcRQUtVBuA=\n", messageBuilder);
                    callback.adQualitySdkInitFailed(ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET, ArgUtils.buildString(messageBuilder.append(this.request.prefs.getVersion()), "", ""));
                }
                payload.remove(StringFog.decrypt("", ""));
                return;
            }
        }
        payload.remove(StringFog.decrypt("", ""));
    }

    @Override
    public final void onFailure(Throwable t) {
        AdNetworkRegistry registry = this.manager.registry;
        if (registry != null) {
            ThreadUtils.runOnMain(new StatusChangeTask(registry, this.adUnitId, AdLogLevel.ERROR));
        }
        ArgUtils.logMessage(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.adUnitId, t, true, true, true);
    }
}
