package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import a4.ConfigHolder;
import app.bridge.BridgeHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigRefreshTask extends BaseTask {
  public final AdRequestTask owner;
  public final JSONObject json;

  public ConfigRefreshTask(AdRequestTask adRequestTask, JSONObject sessionData) {
    owner = adRequestTask;
    json = sessionData;
  }

  @Override
  public void run() {
    BridgeHandler reporter = owner.listener;
    JSONObject sessionData = json;
    ((EventTracker) reporter.secondary).sessionLimiter.tryApplyOffset(sessionData);
    EventTracker tracker = (EventTracker) reporter.secondary;
    CloseAdTask closeTask = new CloseAdTask(reporter);
    synchronized (tracker.state) {
    }
    ConfigHolder holder = tracker.getConfigHolder();
    Config2 source = (Config2) holder.defaults;
    JSONObject root = source.settings;
    String excludeKey = source.region;
    ArrayList excludedKeys = new ArrayList<>();
    String tag = JsonSanitizer.TAG;
    JSONArray array = root.optJSONArray(excludeKey);
    if (array != null) {
      excludedKeys = JsonSanitizer.toList(array);
    }
    JSONObject config;
    synchronized (holder) {
      config = (JSONObject) holder.config;
    }
    String extraKey = StringFog.decrypt("", "");
    ArrayList emptyList = new ArrayList<>();
    JSONArray extraArray = config.optJSONArray(extraKey);
    excludedKeys.addAll(extraArray != null ? JsonSanitizer.toList(extraArray) : emptyList);
    // Drop every excluded key from the session data
    int size = excludedKeys.size();
    int index = 0;
    while (index < size) {
      Object key = excludedKeys.get(index);
      index++;
      sessionData.remove((String) key);
    }
    SessionPayload payload = new SessionPayload(sessionData);
    PayloadHolder payloadHolder = new PayloadHolder(payload);
    ConfigHolder limitsHolder = tracker.getConfigHolder();
    boolean useAlternateLimit = false;
    if (BaseSingleton.getInstance().debugMode) {
      JSONObject flags;
      synchronized (limitsHolder) {
        flags = (JSONObject) limitsHolder.config;
      }
      useAlternateLimit = flags.optBoolean(StringFog.decrypt("", ""), false);
    }
    int maxSize;
    if (useAlternateLimit) {
      JSONObject alternateConfig;
      synchronized (limitsHolder) {
        alternateConfig = (JSONObject) limitsHolder.config;
      }
      maxSize = alternateConfig.optInt(StringFog.decrypt("", ""), 1000000);
    } else {
      JSONObject defaultConfig;
      synchronized (limitsHolder) {
        defaultConfig = (JSONObject) limitsHolder.config;
      }
      maxSize = defaultConfig.optInt(StringFog.decrypt("", ""), 9850);
    }
    HashMap keyLimits = new HashMap<>();
    JSONObject limitsConfig;
    synchronized (limitsHolder) {
      limitsConfig = (JSONObject) limitsHolder.config;
    }
    JSONObject limitsObject = limitsConfig.optJSONObject(StringFog.decrypt("", ""));
    if (limitsObject != null) {
      Iterator<String> iterator = limitsObject.keys();
      while (iterator.hasNext()) {
        String key = iterator.next();
        int limit = limitsObject.optInt(key, -1);
        if (limit >= 0) {
          keyLimits.put(key, limit);
        }
      }
    }
    synchronized (payloadHolder) {
      JSONObject payloadJson = payloadHolder.payload.json;
      if (payloadJson != null) {
        JsonSanitizer.truncateValues(payloadJson, maxSize, keyLimits);
      }
    }
    SessionState state = tracker.state;
    synchronized (state) {
    }
    ThreadUtils.runOnMain(new SessionSendTask(state, payload, closeTask));
    JSONObject result;
    synchronized (payloadHolder) {
      result = payloadHolder.payload.json;
    }
    tracker.applySession(result);
  }
}
