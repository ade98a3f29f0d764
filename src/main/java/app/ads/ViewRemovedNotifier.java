package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.k1_2;

import java.util.ArrayList;

public final class ViewRemovedNotifier extends SdkTask {
    public final ViewListUpdate manager;
    public final View view;

    public ViewRemovedNotifier(ViewListUpdate manager, View view) {
        this.manager = manager;
        this.view = view;
    }

    @Override
    public final void execute() {
        EventBus registry = this.manager.owner.owner;
        View view = this.view;
        EventBus instance = EventBus.INSTANCE;
        synchronized (registry) {
            ArrayList listeners = registry.listeners;
            int size = listeners.size();
            int i = 0;

            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((k1_2) listener).f(view);
            }
        }
    }
}
