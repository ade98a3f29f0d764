package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u507;

import org.json.JSONObject;

public final class ResponseHandlerTask extends SdkTask {
   public final SdkStorage dispatcher;
   public final u507 callback;
   public final AdapterHolder request;

   public ResponseHandlerTask(SdkStorage dispatcher, u507 callback, AdapterHolder request) {
      this.dispatcher = dispatcher;
      this.callback = callback;
      this.request = request;
   }

   @Override
   public final void run() {
      u507 callback = this.callback;
      AdapterHolder request = this.request;
      AdapterController cfgState = this.dispatcher.store;
      boolean ready;
      synchronized (cfgState) {
         ready = cfgState.connected;
      }
      // not ready yet: queue this request until the store is ready
      if (!ready) {
         AdapterController pendingState = this.dispatcher.store;
         ActionTask task = new ActionTask(this, callback, request, 1);
         synchronized (pendingState) {
            pendingState.pendingTasks.add(task);
         }
         return;
      }

      try {
         com.google.android.gms.measurement.internal.m_2 localEvent = HttpClient.postEvent((JSONObject)request.first,
               (String)request.second, (LaunchTask)request.third, (Context)request.fourth, request.flag);
         if (localEvent == null) {
            ThreadUtils.runOnMain(new ErrorReportTask(localEvent, callback));
            return;
         }

         String eventId = localEvent.a;
         AdQualityLogger.logDebug(StringFog.decrypt("", ""),
               StringFog.decrypt("", "") + eventId);
         ThreadUtils.runOnMain(new MeasurementDispatchTask(localEvent, callback));
         return;
      } catch (Exception e) {
         callback.c(
               null,
               StringFog.decrypt("", "") + e.getLocalizedMessage()
         );
         return;
      }
   }
}
