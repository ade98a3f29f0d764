package app.ads;

import android.view.View;

import java.util.ArrayList;

public final class ViewListenerNotifier extends BaseTask {
    public final ViewListUpdate owner;
    public final View view;

    public ViewListenerNotifier(ViewListUpdate owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void execute() {
        EventBus eventBus = this.owner.owner.owner;
        View view = this.view;
        EventBus defaultBus = EventBus.DEFAULT;
        synchronized (eventBus) {
            ArrayList listeners = eventBus.listeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((com.ironsource.adqualitysdk.sdk.listeners.k1_2) listener).a(view);
            }
        }
    }
}
