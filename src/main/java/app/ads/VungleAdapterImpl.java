package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.vungle.warren.VungleApiClient;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;

import java.util.HashMap;

/**
 * The script-call router of Vungle (the older SDK): its getters and classes.
 * Calls and classes go by hidden names: the keys below.
 */
public final class VungleAdapterImpl extends NetworkCallRouter {
    public static final String VUNGLE_API_CLIENT_CLASS = StringFog.decrypt("", "");
    public static final String ADVERTISEMENT_CLASS = StringFog.decrypt("", "");
    public static final String PLACEMENT_CLASS = StringFog.decrypt("", "");
    public static final String CAMPAIGN_GETTER_CALL = StringFog.decrypt("", "");
    public static final String DOWNLOAD_URLS_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String VUNGLE_MARKET_ID_GETTER_CALL = StringFog.decrypt("", "");
    public static final String INCENTIVIZED_GETTER_CALL = StringFog.decrypt("", "");
    public static final String PLACEMENT_LOADER_CALL = StringFog.decrypt("", "");

    public VungleAdapterImpl(String name) {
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
        if (name.equals(ADVERTISEMENT_CLASS)) {
            return Advertisement.class;
        }
        if (name.equals(PLACEMENT_CLASS)) {
            return Placement.class;
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap();
        map.put(CAMPAIGN_GETTER_CALL, new CampaignGetter());
        map.put(DOWNLOAD_URLS_FUNCTION_CALL, new DownloadUrlsFunction());
        map.put(VUNGLE_MARKET_ID_GETTER_CALL, new VungleMarketIdGetter());
        map.put(INCENTIVIZED_GETTER_CALL, new IncentivizedGetter());
        map.put(PLACEMENT_LOADER_CALL, new PlacementLoader());
        return map;
    }
}
