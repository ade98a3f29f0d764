package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoListenerWrapper implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        VideoAdListener listener = (VideoAdListener) args.get(0);
        return new VideoAdListenerWrapper(listener);
    }
}
