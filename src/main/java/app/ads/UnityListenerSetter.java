package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class UnityListenerSetter implements u3ef {
    @Override
    public final Object a(ArrayList parameters, com.ironsource.ci context) {
        //noinspection ConstantConditions
        com.unity3d.ads.UnityAds.setListener((com.unity3d.ads.IUnityAdsListener) parameters.get(0));
        return null;
    }
}
