package app.ads;

import java.util.ArrayList;

public final class DeferredCallTask extends BaseTask {
    public final ExpressionNode dispatcher;
    public final ArrayList arguments;
    public final AttachListener ownerRequest;

    public DeferredCallTask(AttachListener request, ExpressionNode dispatcher, ArrayList args) {
        this.ownerRequest = request;
        this.dispatcher = dispatcher;
        this.arguments = args;
    }

    @Override
    public final void execute() {
        AttachListener request = ownerRequest;
        ScopeContext scope = request.task;
        AdEventHandler adHandler = request.dataSource;
        ScopeContext context = scope;

        ExpressionNode node = dispatcher;
        node.invoke(context, context.root, adHandler, arguments);
    }
}
