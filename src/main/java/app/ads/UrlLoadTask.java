package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class UrlLoadTask extends SdkTask {

	public final ScriptInjectTask holder;
	public final String url;

	public UrlLoadTask(ScriptInjectTask holder, String url) {
		this.holder = holder;
		this.url = url;
	}

	@Override
	public final void run() {
		WebView webView = holder.webView;
		String TAG = WebClientFactory.TAG;
		if (webView != null && (webView.getHandler() != null || webView.getRootView() != null)) {
			StringBuilder sb = new StringBuilder();
			ArgUtils.appendKeyed("",
					"", url, sb);
			webView.loadUrl(sb.append(StringFog.decrypt("", "")).toString());
		}
	}
}
