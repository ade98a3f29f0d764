// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
package com.privonor.android.payments.ui.utils;

import java.util.concurrent.CopyOnWriteArrayList;

public final class NavigationEventManager {
    private static final CopyOnWriteArrayList<IEventListener> LISTENERS = new CopyOnWriteArrayList<>();

    private NavigationEventManager() {
    }

    public interface IEventListener {
        void onEvent(NavigationEvent event);
    }

    public static void addListener(IEventListener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    public static void removeListener(IEventListener listener) {
        LISTENERS.remove(listener);
    }

    public static void dispatch(NavigationEvent event) {
        for (IEventListener listener : LISTENERS) listener.onEvent(event);
    }
}
