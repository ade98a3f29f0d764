package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class AddUnityListener implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        UnityAds.addListener((IUnityAdsListener) args.get(0));
        return null;
    }
}
