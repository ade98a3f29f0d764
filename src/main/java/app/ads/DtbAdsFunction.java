package app.ads;

import com.amazon.device.ads.DTBAdResponse;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class DtbAdsFunction implements u3ef {
	@Override
	public final Object a(ArrayList args, com.ironsource.ci resultContext) {
		return ((DTBAdResponse) args.get(0)).getDTBAds();
	}
}
