package app.ads;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.Q0;
import util.MessageCatalog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public final class WebViewEventBridge extends ArgUtils
{
	public final AdEventHandler host;
	public final boolean trackClicks;

	public WebViewEventBridge(AdEventHandler host, boolean trackClicks)
	{
		super(5);
		this.host = host;
		this.trackClicks = trackClicks;
	}

	@Override
	public final void reportWebViewEvent(JSONObject data, WebView localizeOverlay, View tracker)
	{
		dispatchEvent(StringFog.decrypt("", ""), data, localizeOverlay, null, tracker);
	}

	@Override
	public final void reportQualityEvent(JSONObject data, WebView localizeOverlay, Q0 tracker, View bridge)
	{
		dispatchEvent(StringFog.decrypt("", ""), data, localizeOverlay, tracker, bridge);
	}

	@Override
	public final void reportBridgeEvent(JSONObject data, WebView localizeOverlay, JsBridgeListener tracker, View bridge)
	{
		dispatchEvent(StringFog.decrypt("", ""), data, localizeOverlay, tracker, bridge);
	}

	@Override
	public final void reportWebViewState(JSONObject data, WebView localizeOverlay, View tracker)
	{
		dispatchEvent(StringFog.decrypt("", ""), data, localizeOverlay, null, tracker);
	}

	public final void dispatchEvent(String eventName, JSONObject mapData, WebView localizeOverlay, Object bridge, View tracker)
	{
		String message = MessageCatalog.concatDecoded("", "", eventName);
		List<Object> args = Arrays.asList(mapData, localizeOverlay, bridge, tracker);
		AdEventHandler.dispatchAd(host, message, trackClicks, false, args);
	}

	@Override
	public final void reportQualityActionWithObject(JSONObject data, WebView localizeOverlay, Q0 tracker, Object bridge)
	{
		View view = (View) bridge;
		dispatchEvent(StringFog.decrypt("", ""), data, localizeOverlay, tracker, view);
	}

	@Override
	public final void reportWebViewAction(JSONObject data, WebView localizeOverlay, View tracker)
	{
		dispatchEvent(StringFog.decrypt("", ""), data, localizeOverlay, null, tracker);
	}

	@Override
	public final void reportBridgeEventWithObjects(JSONObject data, View localizeOverlay, JsBridgeListener tracker, Object bridge)
	{
		WebView webView = (WebView) localizeOverlay;
		View view = (View) bridge;
		dispatchEvent(StringFog.decrypt("", ""), data, webView, tracker, view);
	}

	@Override
	public final void reportQualityEventWithObjects(JSONObject data, View localizeOverlay, Q0 tracker, Object bridge)
	{
		WebView webView = (WebView) localizeOverlay;
		View view = (View) bridge;
		dispatchEvent(StringFog.decrypt("", ""), data, webView, tracker, view);
	}

	@Override
	public final void reportWebViewChange(JSONObject data, WebView localizeOverlay, View tracker)
	{
		dispatchEvent(StringFog.decrypt("", ""), data, localizeOverlay, null, tracker);
	}

	@Override
	public final void reportWebViewSignal(JSONObject data, WebView localizeOverlay, View tracker)
	{
		dispatchEvent(StringFog.decrypt("", ""), data, localizeOverlay, null, tracker);
	}

	@Override
	public final void reportQualityAction(JSONObject data, WebView localizeOverlay, Q0 tracker, View bridge)
	{
		dispatchEvent(StringFog.decrypt("", ""), data, localizeOverlay, tracker, bridge);
	}
}
