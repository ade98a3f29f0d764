package app.ads;

import java.util.List;

public final class ChainInvocation extends BaseTask {
    public final List chain;
    public final ExpressionNode interceptor;
    public final ScopeContext request;
    public final AdEventHandler response;

    public ChainInvocation(List chain, ExpressionNode interceptor, ScopeContext request, AdEventHandler response) {
        this.chain = chain;
        this.interceptor = interceptor;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void execute() {
        List chain = this.chain;
        chain.add(0, this);
        ExpressionNode interceptor = this.interceptor;
        ScopeContext request = this.request;
        interceptor.invoke(request, request.root, response, chain);
        chain.remove(0);
    }
}
