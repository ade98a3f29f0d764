package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;

import java.util.HashMap;

/**
 * The script-call router of Pangle (either SDK generation): its getters and classes.
 * Calls and classes go by hidden names: the keys below.
 */
public final class VariantNetworkAdapter extends NetworkCallRouter {
    public static final String PAG_SDK_CLASS = StringFog.decrypt("", "");
    public static final String TT_AD_SDK_CLASS = StringFog.decrypt("", "");
    public static final String PANGLE_AD_CLASS = StringFog.decrypt("", "");
    public static final String PAG_REWARD_ITEM_CLASS = StringFog.decrypt("", "");
    public static final String PANGLE_MEDIA_EXTRA_GETTER_CALL = StringFog.decrypt("", "");
    public static final String REWARD_AMOUNT_GETTER_CALL = StringFog.decrypt("", "");
    public static final String REWARD_NAME_GETTER_CALL = StringFog.decrypt("", "");
    public static final String BANNER_INTERACTION_CALLBACK_CALL = StringFog.decrypt("", "");
    public static final String BANNER_EXPRESS_LISTENER_SETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_CONFIG_DATA_GETTER_CALL = StringFog.decrypt("", "");
    public static final String APP_ID_READER_CALL = StringFog.decrypt("", "");
    public static final String INSERT_AD_IMAGE_ID_PROVIDER_CALL = StringFog.decrypt("", "");

    public VariantNetworkAdapter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class findClass(String name) {
        if (name.equals(PAG_SDK_CLASS)) {
            return PAGSdk.class;
        }
        if (name.equals(TT_AD_SDK_CLASS)) {
            return TTAdSdk.class;
        }
        if (name.equals(PANGLE_AD_CLASS)) {
            return PangleAd.class;
        }
        if (name.equals(PAG_REWARD_ITEM_CLASS)) {
            return PAGRewardItem.class;
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap();
        map.put(PANGLE_MEDIA_EXTRA_GETTER_CALL, new PangleMediaExtraGetter());
        map.put(REWARD_AMOUNT_GETTER_CALL, new RewardAmountGetter());
        map.put(REWARD_NAME_GETTER_CALL, new RewardNameGetter());
        map.put(BANNER_INTERACTION_CALLBACK_CALL, new BannerInteractionCallback());
        map.put(BANNER_EXPRESS_LISTENER_SETTER_CALL, new BannerExpressListenerSetter());
        map.put(AD_CONFIG_DATA_GETTER_CALL, new AdConfigDataGetter());
        map.put(APP_ID_READER_CALL, new AppIdReader());
        map.put(INSERT_AD_IMAGE_ID_PROVIDER_CALL, new InsertAdImageIdProvider());
        return map;
    }
}
