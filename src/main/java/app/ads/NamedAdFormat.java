package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;
import com.hyprmx.android.sdk.core.DependencyHolder;
import com.hyprmx.android.sdk.core.HyprMXController;
import com.hyprmx.android.sdk.model.PreloadedVastData;
import com.hyprmx.android.sdk.placement.PlacementType;

import java.util.HashMap;

/**
 * The script-call router of HyprMX: its getters and classes.
 * Calls and classes go by hidden names: the keys below.
 */
public final class NamedAdFormat extends NetworkCallRouter {
    public static final String HYPR_MX_CONTROLLER_CLASS = StringFog.decrypt("", "");
    public static final String PLACEMENT_TYPE_CLASS = StringFog.decrypt("", "");
    public static final String PRELOADED_VAST_DATA_CLASS = StringFog.decrypt("", "");
    public static final String WEB_TRAFFIC_OBJECT_CLASS = StringFog.decrypt("", "");
    public static final String DEPENDENCY_HOLDER_CLASS = StringFog.decrypt("", "");
    public static final String HYPR_PLACEMENT_TYPE_MAPPER_CALL = StringFog.decrypt("", "");
    public static final String PLACEMENT_CONTROLLER_RESOLVER_CALL = StringFog.decrypt("", "");
    public static final String PARAMETERS_EXTRACTOR_CALL = StringFog.decrypt("", "");
    public static final String WEB_TRAFFIC_URLS_GETTER_CALL = StringFog.decrypt("", "");
    public static final String PRELOADED_DATA_GETTER_CALL = StringFog.decrypt("", "");
    public static final String DEPENDENCY_HOLDER_FUNCTION_CALL = StringFog.decrypt("", "");
    public static final String HYPR_OFFER_CLICK_URL_GETTER_CALL = StringFog.decrypt("", "");
    public static final String AD_TYPE_GETTER_CALL = StringFog.decrypt("", "");
    public static final String DISTRIBUTOR_ID_GETTER_CALL = StringFog.decrypt("", "");

    public NamedAdFormat(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class findClass(String name) {
        if (name.equals(HYPR_MX_CONTROLLER_CLASS)) {
            return HyprMXController.class;
        }
        if (name.equals(PLACEMENT_TYPE_CLASS)) {
            return PlacementType.class;
        }
        if (name.equals(PRELOADED_VAST_DATA_CLASS)) {
            return PreloadedVastData.class;
        }
        if (name.equals(WEB_TRAFFIC_OBJECT_CLASS)) {
            return WebTrafficObject.class;
        }
        if (name.equals(DEPENDENCY_HOLDER_CLASS)) {
            return DependencyHolder.class;
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        HashMap map = new HashMap();
        map.put(HYPR_PLACEMENT_TYPE_MAPPER_CALL, new HyprPlacementTypeMapper());
        map.put(PLACEMENT_CONTROLLER_RESOLVER_CALL, new PlacementControllerResolver());
        map.put(PARAMETERS_EXTRACTOR_CALL, new ParametersExtractor());
        map.put(WEB_TRAFFIC_URLS_GETTER_CALL, new WebTrafficUrlsGetter());
        map.put(PRELOADED_DATA_GETTER_CALL, new PreloadedDataGetter());
        map.put(DEPENDENCY_HOLDER_FUNCTION_CALL, new DependencyHolderFunction());
        map.put(HYPR_OFFER_CLICK_URL_GETTER_CALL, new HyprOfferClickUrlGetter());
        map.put(AD_TYPE_GETTER_CALL, new AdTypeGetter());
        map.put(DISTRIBUTOR_ID_GETTER_CALL, new DistributorIdGetter());
        return map;
    }
}
