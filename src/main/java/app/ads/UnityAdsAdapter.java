package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.adunit.AdUnitActivity;
import com.unity3d.services.banners.BannerView;

import java.util.HashMap;

public final class UnityAdsAdapter extends NativeCallRouter {
    public static final String bannerKeyA = StringFog.decrypt("", "");
    public static final String bannerKeyB = StringFog.decrypt("", "");
    public static final String adUnitKeyA = StringFog.decrypt("", "");
    public static final String adUnitKeyB = StringFog.decrypt("", "");

    public UnityAdsAdapter(String name) {
        super(name);
    }

    @Override
    public final HashMap createHandlerMap() {
        return new HashMap();
    }

    @Override
    public final String computeName() {
        String version = UnityAds.getVersion();
        if (version != null) {
            return version.split(StringFog.decrypt("", ""))[0];
        }
        return null;
    }

    @Override
    public final Class findClass(String key) {
        if (key.equals(bannerKeyA) || key.equals(bannerKeyB)) {
            return BannerView.class;
        }

        if (key.equals(adUnitKeyA) || key.equals(adUnitKeyB)) {
            return AdUnitActivity.class;
        }

        return null;
    }
}
