package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AttachListener implements View.OnAttachStateChangeListener {

    public final ExpressionNode onAttachListener;
    public final ExpressionNode onDetachListener;

    public final AdEventHandler dataSource;
    public final ScopeContext task;
    public final List arguments;
    public final boolean runSync;
    public final WebBridge owner;

    public AttachListener(WebBridge owner, ExpressionNode onAttachListener, ExpressionNode onDetachListener, List arguments, boolean runSync, ScopeContext task, AdEventHandler dataSource) {
        this.onAttachListener = onAttachListener;
        this.onDetachListener = onDetachListener;

        this.dataSource = dataSource;
        this.task = task;
        this.arguments = arguments;

        this.runSync = runSync;
        this.owner = owner;
    }

    @Override
    public final void onViewAttachedToWindow(final View v) {
        dispatchAttach(onAttachListener, v);
    }

    @Override
    public final void onViewDetachedFromWindow(final View v) {
        dispatchAttach(onDetachListener, v);
    }

    public final void dispatchAttach(final ExpressionNode callback, final View view) {

        try {

            ArrayList args = WebBridge.concatArgs(owner, arguments, new Object[] { this, view });

            if (runSync) {
                callback.invoke(task, task.root, dataSource, args);
            } else {
                ThreadUtils.runOffMain(new DeferredCallTask(this, callback, args));
            }

        } catch (Throwable err) {
            ArgUtils.logError(dataSource.getActivityName(), StringFog.decrypt("", "") + callback.name, err, false);
        }

    }
}
