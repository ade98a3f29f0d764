package app.ads;

import android.content.Context;
import android.text.TextUtils;

import util.MessageCatalog;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ConfigApplyTask extends SdkTask {
   public final ArrayUploadTask owner;
   public final JSONObject config;

   public ConfigApplyTask(ArrayUploadTask owner, JSONObject config) {
      this.owner = owner;
      this.config = config;
   }

   @Override
   public final void run() {
      com.ironsource.kg callback = this.owner.callback;
      JSONObject config = this.config;
      ((EventTracker)callback.f).sessionLimiter.tryApplyOffset(config);
      EventTracker tracker = (EventTracker)callback.f;
      SdkStorage storage = tracker.connectivityMonitor;
      StringConstants tracerFactory = tracker.receiverRegistry;
      String endpoint;
      if (!BaseSingleton.getInstance().useAlternate) {
         PrefetchTask state = tracker.getSessionState();
         JSONObject data;
         synchronized (state) {
            data = (JSONObject) state.data;
         }
         JSONObject section = data.optJSONObject(StringFog.decrypt("", ""));
         if (section != null) {
            endpoint = section.optString(StringFog.decrypt("", ""), state.label);
         } else {
            endpoint = state.label;
         }
      } else {
         PrefetchTask state = tracker.getSessionState();
         JSONObject data;
         synchronized (state) {
            data = (JSONObject) state.data;
         }
         JSONObject section = data.optJSONObject(StringFog.decrypt("", ""));
         if (section != null) {
            endpoint = section.optString(StringFog.decrypt("", ""), state.path);
         } else {
            endpoint = state.path;
         }
      }

      String label = tracerFactory.secondText;
      StringBuilder message = new StringBuilder();
      MessageCatalog.appendWithDecoded(label == null ? "" : label, "bg==\n", "QUnVLwVDoiU=\n", message);
      String endpointUrl = message.append(endpoint == null ? "" : endpoint).toString();
      EventTracker uploadTracker = (EventTracker)callback.f;
      LaunchTask launchTask = uploadTracker.uploader.launchTask;
      Context context = uploadTracker.context;
      RemoteConfig sdkConfig = BaseSingleton.getInstance();
      JSONObject configData;
      synchronized (sdkConfig) {
         configData = (JSONObject) sdkConfig.data;
      }
      boolean retrying = configData.optBoolean(sdkConfig.enabledFlagKey, false) && sdkConfig.attemptCount != sdkConfig.getRetryCount();
      com.ironsource.y0_2 listener = new com.ironsource.y0_2(callback, 19);
      if (!TextUtils.isEmpty(endpointUrl)) {
         AdapterHolder request = new AdapterHolder(config, endpointUrl, launchTask, context, retrying);
         if (storage.initialized) {
            AdQualityLogger.logError(SdkStorage.STORAGE_NAME,
                  StringFog.decrypt("",
                  ""));
            return;
         }
         ResponseHandlerTask task = new ResponseHandlerTask(storage, listener, request);

         try {
            Executors.newSingleThreadExecutor().execute(task);
            return;
         } catch (Throwable e) {
            HexUtils.logError(Constants2.label, StringFog.decrypt("", ""), e, false);
            return;
         }
      }
      String storageName = SdkStorage.STORAGE_NAME;
      AdQualityLogger.logVerbose(storageName, storageName,
            StringFog.decrypt("",
               ""),
            true);
   }
}
