package app.ads;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AdIdGetter implements u3ef {
	@Override
	public final Object a(ArrayList args, com.ironsource.ci context) {
		Ad ad = (Ad) args.get(0);
		return ad.getId();
	}
}
