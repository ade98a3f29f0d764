package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;

import java.util.HashMap;

/**
 * The script-call router of MBridge: its classes.
 * Calls and classes go by hidden names: the keys below.
 */
public final class MBridgeCallRouter extends NativeCallRouter {
    /**
     * Class keys are compared to script names by equals, in the order findClass checks them.
     */
    public static final String M_BRIDGE_SDK_CLASS = StringFog.decrypt("", "");
    public static final String CAMPAIGN_EX_CLASS = StringFog.decrypt("", "");
    public static final String MB_BANNER_VIEW_CLASS = StringFog.decrypt("", "");
    public static final String BANNER_AD_LISTENER_CLASS = StringFog.decrypt("", "");

    public MBridgeCallRouter(String name) {
        super(name);
    }

    @Override
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class findClass(String name) {
        // A null name throws here. A name that matches no key gives null.
        if (name.equals(M_BRIDGE_SDK_CLASS)) {
            return MBridgeSDK.class;
        }
        if (name.equals(CAMPAIGN_EX_CLASS)) {
            return CampaignEx.class;
        }
        if (name.equals(MB_BANNER_VIEW_CLASS)) {
            return MBBannerView.class;
        }
        if (name.equals(BANNER_AD_LISTENER_CLASS)) {
            return BannerAdListener.class;
        }
        return null;
    }

    @Override
    public final HashMap createHandlerMap() {
        // A new, empty map on each call: this router registers no calls.
        HashMap map = new HashMap();
        return map;
    }
}
