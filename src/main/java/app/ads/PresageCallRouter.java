package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.sdk.Ogury;

import io.presage.Presage;
import io.presage.common.AdConfig;
import io.presage.common.PresageSdk;
import io.presage.common.network.models.RewardItem;
import io.presage.interstitial.InterstitialActivity;
import io.presage.interstitial.PresageInterstitial;
import io.presage.interstitial.PresageInterstitialCallback;
import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.HashMap;

public final class PresageCallRouter extends NetworkCallRouter {

    public static final String keyDefaultHandler;
    public static final String keyInterstitialActivity;
    public static final String keyInterstitialActivityLegacy;
    public static final String keyOgury;
    public static final String keyPresage;
    public static final String keyPresageSdk;
    public static final String keyUiInterstitialActivity;
    public static final String keyUiInterstitialActivityLegacy;
    public static final String keyInterstitialCallback;
    public static final String keyOptinVideo;
    public static final String keyOptinVideoCallback;
    public static final String keyRewardItem;
    public static final String keyAdConfig;
    public static final String keyPresageInterstitial;
    public static final String keySetCallbackHandler;
    public static final String keyTaskHandler;

    public PresageCallRouter(String str) {
        super(str);
    }

    @Override
    public final String computeName() {
        String name = getName();
        if (name != null) {
            return name.split(StringFog.decrypt("", ""))[0];
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap hashMap = new HashMap();
        hashMap.put(keyDefaultHandler, new PresageInstanceProvider());
        hashMap.put(keySetCallbackHandler, new InterstitialCallbackSetter());
        hashMap.put(keyTaskHandler, new OptinVideoCallbackSetter());
        return hashMap;
    }

    @Override
    public final Class findClass(String str) {
        switch (str.hashCode()) {
            case -2101347995:
                if (str.equals(keyAdConfig)) {
                    return AdConfig.class;
                }
                break;
            case -1907784110:
                if (str.equals(keyOptinVideo)) {
                    return PresageOptinVideo.class;
                }
                break;
            case -1704786309:
                if (str.equals(keyInterstitialActivityLegacy)) {
                    return InterstitialActivity.class;
                }
                break;
            case -938422005:
                if (str.equals(keyPresageSdk)) {
                    return PresageSdk.class;
                }
                break;
            case -610604286:
                if (str.equals(keyRewardItem)) {
                    return RewardItem.class;
                }
                break;
            case -126768170:
                if (str.equals(keyInterstitialActivity)) {
                    return InterstitialActivity.class;
                }
                break;
            case 76142724:
                if (str.equals(keyOgury)) {
                    return Ogury.class;
                }
                break;
            case 698887547:
                if (str.equals(keyPresageInterstitial)) {
                    return PresageInterstitial.class;
                }
                break;
            case 1067648736:
                if (str.equals(keyInterstitialCallback)) {
                    return PresageInterstitialCallback.class;
                }
                break;
            case 1346371759:
                if (str.equals(keyPresage)) {
                    return Presage.class;
                }
                break;
            case 1871097647:
                if (str.equals(keyUiInterstitialActivityLegacy)) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2109755994:
                if (str.equals(keyUiInterstitialActivity)) {
                    return io.presage.interstitial.ui.InterstitialActivity.class;
                }
                break;
            case 2128976055:
                if (str.equals(keyOptinVideoCallback)) {
                    return PresageOptinVideoCallback.class;
                }
                break;
        }
        return null;
    }

    @Override
    public final String getName() {
        try {
            return (String) Class.forName(
                            StringFog.decrypt(
                                    "",
                                    ""))
                    .getMethod(StringFog.decrypt("", ""))
                    .invoke(null);
        } catch (Exception e) {
            // Fall back to the SDK's own version accessor.
            try {
                return PresageSdk.getAdsSdkVersion();
            } catch (Throwable ignored) {
                return null;
            }
        }
    }

    static {
        keyDefaultHandler = StringFog.decrypt("", "");
        keySetCallbackHandler = StringFog.decrypt("", "");
        keyTaskHandler = StringFog.decrypt("", "");
        keyInterstitialActivity = StringFog.decrypt("", "");
        keyInterstitialActivityLegacy = StringFog.decrypt("", "");
        keyUiInterstitialActivity = StringFog.decrypt("", "");
        keyUiInterstitialActivityLegacy = StringFog.decrypt("", "");
        keyOgury = StringFog.decrypt("", "");
        keyPresage = StringFog.decrypt("", "");
        keyPresageSdk = StringFog.decrypt("", "");
        keyPresageInterstitial = StringFog.decrypt("", "");
        keyInterstitialCallback = StringFog.decrypt("", "");
        keyOptinVideo = StringFog.decrypt("", "");
        keyOptinVideoCallback = StringFog.decrypt("", "");
        keyRewardItem = StringFog.decrypt("", "");
        keyAdConfig = StringFog.decrypt("", "");
    }
}
