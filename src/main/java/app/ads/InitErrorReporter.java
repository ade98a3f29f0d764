package app.ads;

import android.os.SystemClock;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class InitErrorReporter {
   public final AtomicBoolean reported = new AtomicBoolean(false);
   public static final EnumSet retryableErrors = EnumSet.of(
      ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT,
         new ISAdQualityInitError[]{
            ISAdQualityInitError.AD_NETWORK_VERSION_NOT_SUPPORTED_YET,
            ISAdQualityInitError.AD_NETWORK_SDK_REQUIRES_NEWER_AD_QUALITY_SDK,
            ISAdQualityInitError.NO_NETWORK_CONNECTION,
            ISAdQualityInitError.CONFIG_LOAD_TIMEOUT,
            ISAdQualityInitError.EXCEPTION_ON_INIT
         }
   );
   public long startTimeMs = 0L;
   public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

   public volatile boolean enabled = false;
   
   public volatile boolean initialized = false;
   
   public final com.ironsource.wa_2 config;

   public InitErrorReporter(com.ironsource.wa_2 config) {
      this.config = config;
   }

   public final void notifyFailure(Set targets, ISAdQualityInitError error, String message) {
      if (targets == null) {
         return;
      } else {
         if (targets == this.listeners && this.enabled && retryableErrors.contains(error)) {
            String eventName = StringFog.decrypt("", "");
            String errorName = error.name();
            JSONObject payload = new JSONObject();

            try {
               payload.put(StringFog.decrypt("", ""), errorName);
               String durationKey = StringFog.decrypt("", "");
               long startTime;
               synchronized (this) {
                  startTime = this.startTimeMs;
               }
               if (startTime > 0L) {
                  payload.put(durationKey, SystemClock.elapsedRealtime() - startTime);
               }
            } catch (JSONException ignored) {
               // the event is still sent with the fields added so far
            }

            // the failure event is sent only once
            if (this.reported.compareAndSet(false, true)) {
               ThreadUtils.postToBackground(new DispatchEventTask(this, eventName, payload));
            }
         }

         ThreadUtils.runOnMain(new InitFailedNotifyTask(targets, error, message));
      }
   }
}
