package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.ufbff;

import java.util.ArrayList;
import java.util.List;

public final class TouchActionListener implements ufbff {
    public final WebBridge bridge;
    public final ExpressionNode node;
    public final ScopeContext scope;
    public final AdEventHandler handler;
    public final List args;

    public TouchActionListener(WebBridge bridge, ExpressionNode node, ScopeContext scope, AdEventHandler handler, List args) {
        this.bridge = bridge;
        this.node = node;
        this.scope = scope;
        this.handler = handler;
        this.args = args;
    }

    @Override
    public final boolean a(TouchListenerWrapper ks, View view, MotionEvent motionEvent) {
        ArrayList list = WebBridge.concatArgs(this.bridge, this.args, new Object[]{this, ks, view, motionEvent});
        return this.node.invoke(this.scope, this.scope.root, this.handler, list).asBoolean();
    }
}
