package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u698;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerWrapper extends VideoAdListener implements u698 {
    public final VideoAdListener delegate;

    public VideoAdListenerWrapper(VideoAdListener wrapped) {
        this.delegate = wrapped;
    }

    @Override
    public final Object k() {
        return delegate;
    }
}
