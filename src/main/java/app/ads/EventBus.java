package app.ads;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Follows the views on screen for its listeners: while one is registered, a frame callback collects the views
 * ({@link ViewListCollector}) and the listeners hear each view that appears and goes ({@code k1_2.a} and
 * {@code f}).
 */
public final class EventBus {

    public static final EventBus INSTANCE = new EventBus();
    public static final EventBus DEFAULT = INSTANCE;

    public final ArrayList viewRefs = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    public ViewListCollector collector;

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public final synchronized void register(Object listener) {
        // A listener registered twice is held only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // The first registration starts the frame callback, and later ones share it; collector is
        // set before the task is posted, so a call in between sees it.
        if (collector == null) {
            collector = new ViewListCollector(this);
            ThreadUtils.runOffMain(new RegisterCallbackTask(AdapterHolder.getInstance(), collector));
        }
    }

    public final synchronized void unregister(Object listener) {
        listeners.remove(listener);
        // The callback is removed only when the last listener leaves; collector is cleared so the
        // next register starts a new one.
        if (listeners.isEmpty() && collector != null) {
            ThreadUtils.runOffMain(new CallbackUnregister(AdapterHolder.getInstance(), collector));
            collector = null;
        }
    }

    public final void recycle(Object listener) {
        unregister(listener);
    }

    /** Forgets a view that its owner removed. */
    public final synchronized void release(Object view) {
        Iterator it = viewRefs.iterator();
        while (it.hasNext()) {
            Object current = ((WeakReference) it.next()).get();
            // Also drops entries whose view has already been collected; the match is by identity,
            // not equals.
            if (current == null || current == view) {
                it.remove();
            }
        }
    }
}
