package app.ads;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class FiveAdListenerSetter implements u3ef {
	@Override
	public final Object a(ArrayList args, com.ironsource.ci context) {
		FiveAdInterface ad = (FiveAdInterface) args.get(0);
		ad.setListener((FiveAdListener) args.get(1));
		return null;
	}
}
