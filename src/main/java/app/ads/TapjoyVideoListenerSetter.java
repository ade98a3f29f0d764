package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementVideoListener;

import java.util.ArrayList;

public final class TapjoyVideoListenerSetter implements u3ef {
	@Override
	public final Object a(ArrayList args, com.ironsource.ci context) {
		((TJPlacement) args.get(0)).setVideoListener((TJPlacementVideoListener) args.get(1));
		return null;
	}
}
