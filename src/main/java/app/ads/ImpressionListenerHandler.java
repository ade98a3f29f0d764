package app.ads;

import adobjects.AdHandle;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.unity3d.mediation.LevelPlay;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

import logging.LogCategory;

import java.util.ArrayList;
import java.util.HashSet;

public final class ImpressionListenerHandler implements u3ef {
    public final int kind;

    public ImpressionListenerHandler(NetworkCallRouter adFormat, int kind) {
        this.kind = kind;
    }

    private final Object removeListener(ArrayList arrayList, com.ironsource.ci resultContext) {
        ImpressionDataListener impressionDataListener = (ImpressionDataListener) arrayList.get(0);
        IronSource.removeImpressionDataListener(impressionDataListener);
        return null;
    }

    private final Object addListener(ArrayList arrayList, com.ironsource.ci resultContext) {
        ImpressionDataListener impressionDataListener = (ImpressionDataListener) arrayList.get(0);
        IronSource.addImpressionDataListener(impressionDataListener);
        return null;
    }

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        switch (this.kind) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                return ((Ad) args.get(0)).getPlacementId();
            case 3:
                return ((AdView) args.get(0)).getPlacementId();
            case 4:
                if (args.get(0) == null) {
                    LevelPlayNativeAdListener levelPlayNativeAdListener = (LevelPlayNativeAdListener) args.get(1);
                    throw null;
                }
                throw new ClassCastException();
            case 5:
                LevelPlayImpressionDataListener levelPlayImpressionDataListener = (LevelPlayImpressionDataListener) args.get(0);
                levelPlayImpressionDataListener.getClass();
                LogCategory.API.log("removing listener: ".concat(levelPlayImpressionDataListener.getClass().getSimpleName()));
                com.ironsource.xe_2 listenerWrapper = new com.ironsource.xe_2(levelPlayImpressionDataListener);
                com.ironsource.mediationsdk.p_2.a.getClass();
                com.ironsource.o2_2 registry = com.ironsource.o2_2.f();
                synchronized (registry) {
                    ((HashSet) registry.d).remove(listenerWrapper);
                }
                return null;
            case 6:
                LevelPlay.a((LevelPlayImpressionDataListener) args.get(0));
                return null;
            case 7:
                return ((ValueHolder) args.get(0)).value;
            case 8:
                return removeListener(args, context);
            case 9:
                return addListener(args, context);
            default:
                ((AdHandle) args.get(0)).getClass();
                return null;
        }
    }
}
