package app.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.Q0;

import java.util.Arrays;
import java.util.List;

import messages.MessageCatalog;
import org.json.JSONObject;

public final class ActivityEventHandler extends ArgUtils {
   public final AdEventHandler handler;
   public final boolean silent;

   public ActivityEventHandler(AdEventHandler handler, boolean silent) {
      super(4);
      this.handler = handler;
      this.silent = silent;
   }

   public final void onViewFound(JSONObject object, View view, Activity activity) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, null, activity);
   }

   public final void onViewWithData(JSONObject object, View view, Q0 data, Activity activity) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, data, activity);
   }

   public final void onViewWithBridge(JSONObject object, View view, JsBridgeListener listener, Activity activity) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, listener, activity);
   }

   public final void onViewVisible(JSONObject object, View view, Activity activity) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, null, activity);
   }

   public final void dispatchEvent(String event, JSONObject object, View view, Object extra, Activity activity) {
      String message = MessageCatalog.compose("", "", event);
      List args = Arrays.asList(object, view, extra, activity);
      AdEventHandler.dispatchAd(this.handler, message, this.silent, false, args);
   }

   public final void onWebViewFound(JSONObject object, WebView view, Activity activity) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, null, activity);
   }

   public final void onWebViewWithDataObject(JSONObject object, WebView view, Q0 data, Object host) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, data, (Activity)host);
   }

   public final void onViewWithBridgeObject(JSONObject object, View view, JsBridgeListener listener, Object host) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, listener, (Activity)host);
   }

   public final void onViewWithDataObject(JSONObject object, View view, Q0 data, Object host) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, data, (Activity)host);
   }

   public final void onViewAdded(JSONObject object, View view, Activity activity) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, null, activity);
   }

   public final void onViewChecked(JSONObject object, View view, Activity activity) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, null, activity);
   }

   public final void onWebViewWithData(JSONObject object, WebView view, Q0 data, Activity activity) {
      this.dispatchEvent(StringFog.decrypt("", ""), object, view, data, activity);
   }
}
