package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.yandex.mobile.ads.common.YandexAds;

public final class YandexAdapter extends YandexCallRouter {

    public static final String YANDEX_CLASS_NAME = StringFog.decrypt("", "");

    public YandexAdapter(String versionHint) {
        super(versionHint);
    }

    @Override
    public String computeName() {
        return YandexAds.getLibraryVersion();
    }

    @Override
    public Class findClass(String className) {
        if (className.hashCode() == 1400209119 && className.equals(YANDEX_CLASS_NAME)) {
            return YandexAds.class;
        }
        return super.findClass(className);
    }
}
