package app.ads;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class WebViewEnabledFunction implements u3ef {
	@Override
	public final Object a(ArrayList args, com.ironsource.ci resultContext) {
		return Chartboost.isWebViewEnabled();
	}
}
