package app.ads;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class DispatchTask extends SdkTask {
    public DispatchTask(EventReceiver receiver, Context activity, Intent intent) {
        this.context = receiver;
        this.owner = activity;
        this.args = intent;
    }

    public final EventReceiver context;
    public final Context owner;
    public final Intent args;

    @Override
    public final void execute() {
        EventReceiver recv = context;
        ExpressionNode cb = recv.handler;
        ScopeContext scope = recv.task;
        AdEventHandler handler = recv.dataSource;
        ArrayList callArgs = WebBridge.concatArgs(recv.scope, recv.arguments, new Object[]{context, owner, args});
        cb.invoke(scope, scope.root, handler, callArgs);
    }
}
