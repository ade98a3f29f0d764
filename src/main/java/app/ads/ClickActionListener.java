package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.u142;

import java.util.ArrayList;
import java.util.List;

public final class ClickActionListener implements u142 {
    public final WebBridge bridge;
    public final ExpressionNode node;
    public final ScopeContext scope;
    public final AdEventHandler handler;
    public final List args;

    public ClickActionListener(WebBridge bridge, ExpressionNode node, ScopeContext scope, AdEventHandler handler, List args) {
        this.bridge = bridge;
        this.node = node;
        this.scope = scope;
        this.handler = handler;
        this.args = args;
    }

    @Override
    public final void a(ClickListenerWrapper clickListenerWrapper, View view) {
        ArrayList list = WebBridge.concatArgs(this.bridge, this.args, new Object[]{this, clickListenerWrapper, view});
        this.node.invoke(this.scope, this.scope.root, this.handler, list);
    }
}
