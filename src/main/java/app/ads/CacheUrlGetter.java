package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class CacheUrlGetter implements u3ef {
	@Override
	public final Object a(ArrayList args, com.ironsource.ci context) {
		AdPayload.CacheableReplacement resp = (AdPayload.CacheableReplacement) args.get(0);
		return resp.getUrl();
	}
}
