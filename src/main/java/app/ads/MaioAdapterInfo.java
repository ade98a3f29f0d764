package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import jp.maio.sdk.android.MaioAds;

public final class MaioAdapterInfo extends ActivityProvider {
    @Override
    public final NativeCallRouter createHandler() {
        return new MaioAdapter(StringFog.decrypt("", ""));
    }

    @Override
    public final Class getActivityClass() {
        return MaioAds.class;
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }
}
