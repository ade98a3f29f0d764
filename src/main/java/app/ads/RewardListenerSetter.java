package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class RewardListenerSetter implements u3ef {
    @Override
    public final Object a(ArrayList parameters, com.ironsource.ci context) {
        //noinspection ConstantConditions
        ((com.ogury.ad.OguryRewardedAd) parameters.get(0))
            .setListener((com.ogury.ad.OguryRewardedAdListener) parameters.get(1));
        return null;
    }
}
