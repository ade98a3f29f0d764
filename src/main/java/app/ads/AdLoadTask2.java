package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.ads.network.AdNetworkRegistry;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdLoadTask2 extends SdkTask {
   public final ActivityProvider placementType;
   public final String placementId;
   public final Context context;
   public final NetworkCallRouter adFormat;
   public final String adName;
   public final AdCallback callback;
   public final CacheStore loader;
   public final String token;

   public AdLoadTask2(CacheStore loader, Context context, String id, NetworkCallRouter adFormat, String token, String identifier, ActivityProvider placementType, AdCallback callback) {
      this.loader = loader;
      this.context = context;
      this.placementId = id;
      this.adFormat = adFormat;
      this.token = token;
      this.adName = identifier;
      this.placementType = placementType;
      this.callback = callback;
   }

   @Override
   public final void run() {
      RequestQueue adUnit;
      String id = this.placementId;
      CacheStore loader = this.loader;
      NetworkCallRouter adFormat = this.adFormat;
      if (TextUtils.isEmpty(id)) {
         adUnit = null;
      } else {
         AdUnitConfig config = new AdUnitConfig(id, loader.config);
         adUnit = new RequestQueue(this.context, config, loader.eventReporter, loader.storage, adFormat);
      }

      if (adUnit != null) {
         LoadTask rq = new LoadTask(loader, adUnit, this.placementType, this.adName, true, this.callback, this.token, adFormat);
         ThreadUtils.postToBackground(rq);
      } else {
         ThreadUtils.postToBackground(this.callback);
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      AdNetworkRegistry registry = this.loader.networkRegistry;
      if (registry != null) {
         CacheStore loader = this.loader;
         ArrayList pending;
         synchronized (loader) {
            pending = loader.pending;
         }
         // only placements that are not pending report the state change
         if (!pending.contains(this.placementType)) {
            ThreadUtils.runOnMain(new StateUpdateTask(registry, this.adName, AdLogLevel.DEFAULT));
         }
      }

      HexUtils.reportError(
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "") + this.adName,
            error,
            true,
            true,
            false
      );
      ThreadUtils.postToBackground(this.callback);
   }
}
