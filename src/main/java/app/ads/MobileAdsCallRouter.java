package app.ads;

import com.google.android.gms.ads.MobileAds;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class MobileAdsCallRouter extends AdapterBase {

    public static final String CLASS_KEY = StringFog.decrypt("", "");

    public MobileAdsCallRouter(String adapterName) {
        super(adapterName);
    }

    @Override
    public final String computeName() {
        return MobileAds.a().toString();
    }

    @Override
    public final Class findClass(String key) {
        if (key.hashCode() == -1938329210 && key.equals(CLASS_KEY)) {
            return mobileads.AdComponent.class;
        }
        return super.findClass(key);
    }
}
