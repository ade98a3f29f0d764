package app.ads;

import com.fyber.inneractive.sdk.R;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class WebViewIdFunction implements u3ef {
	@Override
	public final Object a(ArrayList args, com.ironsource.ci resultContext) {
		return R.id.inneractive_webview_mraid;
	}
}
