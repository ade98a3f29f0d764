package app.ads;

import com.hyprmx.android.sdk.core.DependencyHolder;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class DependencyHolderFunction implements u3ef {
	@Override
	public final Object a(ArrayList args, com.ironsource.ci resultContext) {
		return DependencyHolder.INSTANCE;
	}
}
