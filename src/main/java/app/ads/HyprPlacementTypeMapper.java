package app.ads;

import com.hyprmx.android.sdk.placement.PlacementType;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class HyprPlacementTypeMapper implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci resultContext) {
        String str = (String) args.get(0);
        int hashCode = str.hashCode();
        if (hashCode != -1617199657) {
            if (hashCode != -1372958932) {
                if (hashCode != -65580248) {
                    if (hashCode == 543046670) {
                        if (str.equals(StringFog.decrypt("", ""))) {
                            return PlacementType.REWARDED;
                        }
                    }
                } else if (str.equals(StringFog.decrypt("", ""))) {
                    return PlacementType.NOT_INITIALIZED;
                }
            } else if (str.equals(StringFog.decrypt("", ""))) {
                return PlacementType.INTERSTITIAL;
            }
        } else if (str.equals(StringFog.decrypt("", ""))) {
            return PlacementType.INVALID;
        }
        return null;
    }
}
