package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.YandexAds;

public final class YandexAdapterFactory extends YandexSdkInfo {
    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getActivityClass() {
        return YandexAds.class;
    }

    @Override
    public final NativeCallRouter createHandler() {
        return new YandexAdapter(StringFog.decrypt("",
                ""));
    }
}
