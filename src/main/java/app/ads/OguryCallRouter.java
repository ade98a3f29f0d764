package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ogury.ad.OguryInterstitialAd;
import com.ogury.ad.OguryInterstitialAdListener;
import com.ogury.ad.OguryReward;
import com.ogury.ad.OguryRewardedAd;
import com.ogury.ad.OguryRewardedAdListener;
import com.ogury.ad.interstitial.ui.InterstitialActivity;
import com.ogury.sdk.Ogury;

import java.util.HashMap;

public final class OguryCallRouter extends NetworkCallRouter {

    public static final String ADAPTER_KEY_PRIMARY = StringFog.decrypt("", "");
    public static final String ADAPTER_KEY_SECONDARY = StringFog.decrypt("", "");

    public static final String ACTIVITY_KEY_A = StringFog.decrypt("", "");
    public static final String ACTIVITY_KEY_B = StringFog.decrypt("", "");

    public static final String OGURY_KEY = StringFog.decrypt("", "");

    public static final String INTERSTITIAL_AD_KEY = StringFog.decrypt("", "");
    public static final String INTERSTITIAL_LISTENER_KEY = StringFog.decrypt("", "");

    public static final String REWARDED_AD_KEY = StringFog.decrypt("", "");
    public static final String REWARDED_LISTENER_KEY = StringFog.decrypt("", "");
    public static final String REWARD_KEY = StringFog.decrypt("", "");

    public OguryCallRouter(String adapterName) {
        super(adapterName);
    }

    @Override
    public final String computeName() {
        // Try to read the Ogury SDK version.
        try {
            return Ogury.getSdkVersion();
        } catch (Throwable ignored) {
            // Version not available.
            return null;
        }
    }

    @Override
    public final HashMap createHandlerMap() {
        final HashMap handlers = new HashMap<>();

        handlers.put(ADAPTER_KEY_PRIMARY, new OguryListenerSetter());

        handlers.put(ADAPTER_KEY_SECONDARY, new RewardListenerSetter());

        return handlers;
    }

    @Override
    public final Class findClass(String key) {
        switch (key.hashCode()) {
            case -1704786309:
                if (key.equals(ACTIVITY_KEY_B)) {
                    break;
                }
                return null;

            case -734879533:
                if (key.equals(REWARD_KEY)) {
                    return OguryReward.class;
                }
                return null;

            case 76142724:
                if (key.equals(OGURY_KEY)) {
                    return Ogury.class;
                }
                return null;

            case 82913255:
                if (key.equals(INTERSTITIAL_LISTENER_KEY)) {
                    return OguryInterstitialAdListener.class;
                }
                return null;

            case 186993737:
                if (key.equals(REWARDED_LISTENER_KEY)) {
                    return OguryRewardedAdListener.class;
                }
                return null;

            case 1169123445:
                if (key.equals(REWARDED_AD_KEY)) {
                    return OguryRewardedAd.class;
                }
                return null;

            case 1789379091:
                if (key.equals(INTERSTITIAL_AD_KEY)) {
                    return OguryInterstitialAd.class;
                }
                return null;

            case 1866202823:
                if (key.equals(ACTIVITY_KEY_A)) {
                    break;
                }
                return null;

            default:
                return null;
        }
        // Both activity keys resolve to the interstitial activity.
        return InterstitialActivity.class;
    }
}
