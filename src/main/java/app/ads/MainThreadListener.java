package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.u142;

public final class MainThreadListener implements u142 {
    public final u142 delegate;

    public MainThreadListener(u142 original) {
        this.delegate = original;
    }

    @Override
    public final void a(final ClickListenerWrapper event, final View view) {
        ThreadUtils.runOffMain(new ViewActionTask(this, event, view));
    }
}
