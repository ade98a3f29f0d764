package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u43e;

import java.util.ArrayList;

public final class DeferredCallback implements u43e {
    public final ArrayList list;
    public final ExpressionNode chain;
    public final ScopeContext unit;
    public final AdEventHandler context;

    public DeferredCallback(ArrayList arrayList, ExpressionNode expressionNode, ScopeContext scopeContext, AdEventHandler adEventHandler) {
        this.list = arrayList;
        this.chain = expressionNode;
        this.unit = scopeContext;
        this.context = adEventHandler;
    }

    @Override // com.ironsource.adqualitysdk.sdk.i.u43e
    public final void k() {
        ArrayList arrayList = this.list;
        arrayList.add(0, this);
        AdEventHandler adEventHandler = this.context;
        ScopeContext scopeContext = this.unit;
        ScopeContext scopeContext2 = scopeContext.root;
        this.chain.invoke(scopeContext, scopeContext2, adEventHandler, arrayList);
        arrayList.remove(0);
    }
}
