package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.MobileAds;

public class YandexSdkInfo extends ActivityProvider {
    @Override
    public String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public Class getActivityClass() {
        return MobileAds.class;
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public NativeCallRouter createHandler() {
        return new YandexCallRouter(StringFog.decrypt("", ""));
    }
}
