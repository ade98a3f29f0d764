package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.listeners.ufef4;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackCompletionListener implements ufef4 {
    public final WebBridge owner;
    public final ExpressionNode config;
    public final ScopeContext adTemplate;
    public final AdEventHandler requestInfo;
    public final List extras;

    public PlaybackCompletionListener(WebBridge owner, ExpressionNode config, ScopeContext adTemplate, AdEventHandler requestInfo, List extras) {
        this.owner = owner;
        this.config = config;
        this.adTemplate = adTemplate;
        this.requestInfo = requestInfo;
        this.extras = extras;
    }

    @Override
    public final void a(PreparedListenerWrapper preparedListeners, MediaPlayer mp) {
        Object[] values = {this, preparedListeners, mp};
        ArrayList args = WebBridge.concatArgs(owner, extras, values);
        config.invoke(adTemplate, adTemplate.root, requestInfo, args);
    }
}
