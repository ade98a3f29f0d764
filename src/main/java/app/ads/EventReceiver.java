package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class EventReceiver extends BroadcastReceiver {

    public final ExpressionNode handler;
    public final boolean runSync;
    public final ScopeContext task;
    public final AdEventHandler dataSource;
    public final List arguments;
    public final WebBridge scope;

    public EventReceiver(WebBridge scope, ExpressionNode handler, AdEventHandler dataSource, ScopeContext task, List arguments, boolean runSync) {
        this.scope = scope;
        this.runSync = runSync;
        this.handler = handler;
        this.task = task;
        this.dataSource = dataSource;
        this.arguments = arguments;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {

        try {
            if (runSync) {
                ArrayList args = WebBridge.concatArgs(scope, arguments, new Object[] { this, context, intent });
                handler.invoke(task, task.root, dataSource, args);
            } else {
                ThreadUtils.runOffMain(new DispatchTask(this, context, intent));
            }
        } catch (Throwable err) {
            ArgUtils.logError(dataSource.getActivityName(), StringFog.decrypt("", "") + handler.name, err, false);
        }
    }
}
