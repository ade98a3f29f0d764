package app.ads;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u26b;

import java.util.ArrayList;
import java.util.List;

/**
 * A script's listener of a web view's page events (WebBridge.createListenerTask), put on the web view's listener
 * hub by the script: each event calls the script's expression with this listener, the web view and the event's two
 * values (null where the event has fewer), then the script's extra arguments; on the calling thread where runSync is
 * set, else off the main thread, as EventReceiver does.
 */
public final class ListenerTask implements u26b {
    public final WebBridge scope;
    public final ExpressionNode handler;
    public final AdEventHandler dataSource;
    public final ScopeContext task;
    public final List arguments;
    public final boolean runSync;

    public ListenerTask(WebBridge scope, ExpressionNode handler, AdEventHandler dataSource, ScopeContext task, List arguments, boolean runSync) {
        this.scope = scope;
        this.handler = handler;
        this.dataSource = dataSource;
        this.task = task;
        this.arguments = arguments;
        this.runSync = runSync;
    }

    private void dispatch(WebView view, Object first, Object second) {
        try {
            final ArrayList args = WebBridge.concatArgs(scope, arguments, new Object[]{this, view, first, second});
            if (runSync) {
                handler.invoke(task, task.root, dataSource, args);
            } else {
                ThreadUtils.runOffMain(new SdkTask() {
                    @Override
                    public void execute() {
                        handler.invoke(task, task.root, dataSource, args);
                    }
                });
            }
        } catch (Throwable err) {
            ArgUtils.logError(dataSource.getActivityName(), StringFog.decrypt("", "") + handler.name, err, false);
        }
    }

    @Override
    public final void a(WebView view, String url, boolean isReload) {
        dispatch(view, url, isReload);
    }

    @Override
    public final void b(WebView view) {
        dispatch(view, null, null);
    }

    @Override
    public final void c(WebView view, String first, String second) {
        dispatch(view, first, second);
    }

    @Override
    public final void d(WebView view, String value) {
        dispatch(view, value, null);
    }
}
