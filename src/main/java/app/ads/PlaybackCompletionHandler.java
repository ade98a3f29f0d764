package app.ads;

import android.media.MediaPlayer;

import com.ironsource.adqualitysdk.sdk.listeners.ufe7f;

import java.util.ArrayList;
import java.util.List;

public final class PlaybackCompletionHandler implements ufe7f {
    public final WebBridge bridge;
    public final ExpressionNode expression;
    public final ScopeContext scope;
    public final AdEventHandler callSite;
    public final List arguments;

    public PlaybackCompletionHandler(WebBridge bridge, ExpressionNode expression, ScopeContext scope, AdEventHandler callSite, List arguments) {
        this.bridge = bridge;
        this.expression = expression;
        this.scope = scope;
        this.callSite = callSite;
        this.arguments = arguments;
    }

    @Override
    public final void a(MediaPrepareEvent mediaPrepareEvent, MediaPlayer mediaPlayer) {
        List list = this.arguments;
        Object[] objArr = {this, mediaPrepareEvent, mediaPlayer};
        ArrayList prepareArguments = WebBridge.concatArgs(bridge, list, objArr);
        ExpressionNode expression = this.expression;
        ScopeContext scopeContext = this.scope;
        expression.invoke(scopeContext, scopeContext.root, this.callSite, prepareArguments);
    }
}
