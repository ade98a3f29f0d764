package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.model.AppNode;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.VungleApiClient;

import java.util.HashMap;

/**
 * The script-call router of Vungle (the newer SDK): its getters and classes.
 * Calls and classes go by hidden names: the keys below.
 */
public final class VungleAdHandler extends NetworkCallRouter {
    public static final String VUNGLE_API_CLIENT_CLASS = StringFog.decrypt("", "");
    public static final String AD_PAYLOAD_CLASS = StringFog.decrypt("", "");
    public static final String PLACEMENT_CLASS = StringFog.decrypt("", "");
    public static final String APP_NODE_CLASS = StringFog.decrypt("", "");
    public static final String AD_PAYLOAD_AD_UNIT_GETTER_CALL = StringFog.decrypt("", "");
    public static final String CACHE_URL_GETTER_CALL = StringFog.decrypt("", "");
    public static final String CAMPAIGN_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String TEMPLATE_SETTINGS_GETTER_CALL = StringFog.decrypt("", "");
    public static final String APP_ID_GETTER_CALL = StringFog.decrypt("", "");
    public static final String IS_REWARDED_VIDEO_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String REFERENCE_ID_GETTER_CALL = StringFog.decrypt("", "");

    public VungleAdHandler(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class findClass(String name) {
        if (name.equals(VUNGLE_API_CLIENT_CLASS)) {
            return VungleApiClient.class;
        }
        if (name.equals(AD_PAYLOAD_CLASS)) {
            return AdPayload.class;
        }
        if (name.equals(PLACEMENT_CLASS)) {
            return Placement.class;
        }
        if (name.equals(APP_NODE_CLASS)) {
            return AppNode.class;
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap();
        map.put(AD_PAYLOAD_AD_UNIT_GETTER_CALL, new AdPayloadAdUnitGetter());
        map.put(CACHE_URL_GETTER_CALL, new CacheUrlGetter());
        map.put(CAMPAIGN_EXTRACTOR_CALL, new CampaignExtractor());
        map.put(TEMPLATE_SETTINGS_GETTER_CALL, new TemplateSettingsGetter());
        map.put(APP_ID_GETTER_CALL, new AppIdGetter());
        map.put(IS_REWARDED_VIDEO_FUNCTION_CALL, new IsRewardedVideoFunction());
        map.put(REFERENCE_ID_GETTER_CALL, new ReferenceIdGetter());
        return map;
    }
}
