package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.o2_2;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;

public final class MyTargetCallRouter extends NetworkCallRouter {
    public static final String configKey = StringFog.decrypt("", "");
    public static final String managerKey = StringFog.decrypt("", "");
    public static final String versionKey = StringFog.decrypt("", "");
    public static final String activityKey = StringFog.decrypt("", "");
    public static final String activityAltKey = StringFog.decrypt("", "");
    public static final String engineKey = StringFog.decrypt("", "");
    public static final String baseAdKey = StringFog.decrypt("", "");
    public static final String videoKey = StringFog.decrypt("", "");
    public static final String imageKey = StringFog.decrypt("", "");
    public static final String audioKey = StringFog.decrypt("", "");
    public static final String baseInterstitialKey = StringFog.decrypt("", "");
    public static final String interstitialKey = StringFog.decrypt("", "");
    public static final String interstitialListenerKey = StringFog.decrypt("", "");
    public static final String rewardKey = StringFog.decrypt("", "");
    public static final String rewardedKey = StringFog.decrypt("", "");
    public static final String rewardedListenerKey = StringFog.decrypt("", "");
    public static final String paramsKey = StringFog.decrypt("", "");
    public static final String viewKey = StringFog.decrypt("", "");
    public static final String adSizeKey = StringFog.decrypt("", "");
    public static final String viewListenerKey = StringFog.decrypt("", "");
    public static final String networkKey = StringFog.decrypt("", "");

    @Override
    public final String computeName() {
        try {
            return (String) MyTargetVersion.class.getDeclaredField(StringFog.decrypt("",
                    "")).get(null);
        } catch (Exception e) {
            // Fall back to the reflection helper when the field cannot be read directly
            try {
                return ((o2_2) SessionHolder.getInstance().helper).D(null, MyTargetVersion.class,
                        StringFog.decrypt("", ""));
            } catch (Exception e1) {
                return null;
            }
        }
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap m = new HashMap<>();
        RewardTypeGetter k = new RewardTypeGetter();
        m.put(networkKey, k);
        return m;
    }

    // Maps a lookup key to the matching myTarget SDK class
    @Override
    public final Class findClass(String name) {
        switch (name.hashCode()) {
            case -2103294848:
                if (name.equals(audioKey)) {
                    return AudioData.class;
                }
                break;
            case -1850459313:
                if (name.equals(rewardKey)) {
                    return Reward.class;
                }
                break;
            case -1766129765:
                if (name.equals(versionKey)) {
                    return MyTargetVersion.class;
                }
                break;
            case -1282477456:
                if (name.equals(managerKey)) {
                    return MyTargetManager.class;
                }
                break;
            case -958537051:
                if (name.equals(videoKey)) {
                    return VideoData.class;
                }
                break;
            case -609786639:
                if (name.equals(rewardedKey)) {
                    return RewardedAd.class;
                }
                break;
            case -498709917:
                if (name.equals(interstitialListenerKey)) {
                    return InterstitialAd.InterstitialAdListener.class;
                }
                break;
            case -393802555:
                if (name.equals(rewardedListenerKey)) {
                    return RewardedAd.RewardedAdListener.class;
                }
                break;
            case 65555862:
                if (name.equals(viewListenerKey)) {
                    return MyTargetView.MyTargetViewListener.class;
                }
                break;
            case 320151695:
                if (name.equals(interstitialKey)) {
                    return InterstitialAd.class;
                }
                break;
            case 421929408:
                if (name.equals(baseInterstitialKey)) {
                    return BaseInterstitialAd.class;
                }
                break;
            case 448638071:
                if (name.equals(paramsKey)) {
                    return CustomParams.class;
                }
                break;
            case 487251537:
                if (name.equals(engineKey)) {
                    return MyTargetActivity.ActivityEngine.class;
                }
                break;
            case 544598087:
                if (name.equals(activityAltKey)) {
                    return MyTargetActivity.class;
                }
                break;
            case 1125320581:
                if (name.equals(imageKey)) {
                    return ImageData.class;
                }
                break;
            case 1146816194:
                if (name.equals(viewKey)) {
                    return MyTargetView.class;
                }
                break;
            case 1413638316:
                if (name.equals(activityKey)) {
                    return MyTargetActivity.class;
                }
                break;
            case 1955824356:
                if (name.equals(adSizeKey)) {
                    return MyTargetView.AdSize.class;
                }
                break;
            case 1982630644:
                if (name.equals(baseAdKey)) {
                    return BaseAd.class;
                }
                break;
            case 2040577055:
                if (name.equals(configKey)) {
                    return MyTargetConfig.class;
                }
                break;
        }
        return null;
    }

    public MyTargetCallRouter(String name) {
        super(name);
    }
}
