package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.models.Ad;

public final class AssetUrlFunction implements u3ef {
	@Override
	public final Object a(ArrayList args, com.ironsource.ci resultContext) {
		return ((Ad) args.get(0)).getAssetUrl((String) args.get(1));
	}
}
