package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class InitSuccessNotifier extends SdkTask {
    public final InitErrorReporter listenerHolder;

    public InitSuccessNotifier(InitErrorReporter listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void execute() {
        InitErrorReporter holder = this.listenerHolder;
        CopyOnWriteArraySet listeners = holder.listeners;
        for (Object listener : listeners) {
            if (listener != null) {
                ((ISAdQualityInitListener)listener).adQualitySdkInitSuccess();
            }
        }
        listeners.clear();
    }
}
