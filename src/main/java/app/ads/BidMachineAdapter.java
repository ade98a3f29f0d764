package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import io.bidmachine.BidMachine;

public final class BidMachineAdapter extends ActivityProvider {

	@Override
	public final String getSdkName() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final String getAdapterName() {
		return StringFog.decrypt("", "");
	}

	@Override
	public final Class getActivityClass() {
		return BidMachine.class;
	}

	@Override
	public final NativeCallRouter createHandler() {
		return new BidMachineRouter(StringFog.decrypt("", ""));
	}
}
