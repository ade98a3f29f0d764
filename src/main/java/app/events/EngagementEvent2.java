package app.events;

import com.ironsource.adqualitysdk.sdk.listeners.u14f1;
import com.ironsource.adqualitysdk.sdk.listeners.u14f4;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdEventHandler;
import app.ads.ConfigData;
import app.ads.FieldSearchSpec;
import app.ads.ExpressionNode;
import app.ads.FieldBinding;
import app.ads.ScopeContext;

/**
 * The test that a script's reflective search (app.ads.ReflectiveCalls) puts to each field it finds: the route
 * expression of the search's bridge settings, called with the field's value and the script's extra arguments,
 * decides; with no route every field counts. Kind 18 collects all matches, kind 19 takes the first.
 */
public final class EngagementEvent2 implements u14f1 {
    public final FieldSearchSpec holder;
    public final ScopeContext scope;
    public final AdEventHandler handler;
    public final List arguments;
    public final int kind;

    public EngagementEvent2(FieldSearchSpec holder, ScopeContext scope, AdEventHandler handler, List arguments, int kind) {
        this.holder = holder;
        this.scope = scope;
        this.handler = handler;
        this.arguments = arguments;
        this.kind = kind;
    }

    @Override
    public final boolean n(u14f4 params) {
        Object route = ((ConfigData) ((w4.SearchRequest) holder.settings.productType).criteria).route;
        if (!(route instanceof ExpressionNode)) {
            return true;
        }
        ArrayList args = new ArrayList();
        args.add(((FieldBinding) params).getValue());
        if (arguments != null) {
            args.addAll(arguments);
        }
        return ((ExpressionNode) route).invoke(scope, scope.root, handler, args).asBoolean();
    }
}
