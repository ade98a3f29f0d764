package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import io.presage.interstitial.optinvideo.PresageOptinVideo;
import io.presage.interstitial.optinvideo.PresageOptinVideoCallback;

import java.util.ArrayList;

public final class OptinVideoCallbackSetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci hookState) {
        ((PresageOptinVideo) args.get(0)).setOptinVideoCallback((PresageOptinVideoCallback) args.get(1));
        return null;
    }
}
