package state;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The facade's initialization state and the listeners waiting on its end: the legacy listeners and
 * the new ones, each set guarded by its own lock.
 */
public final class InitializationTracker {
    /**
     * Linked sets keep registration order and drop a listener added twice. Neither set is
     * synchronized, so callers must hold that set's own lock.
     */
    public static final LinkedHashSet<IUnityAdsInitializationListener> legacyListeners = new LinkedHashSet<>();
    public static final LinkedHashSet<InitializationListener> listeners = new LinkedHashSet<>();
    public static final AtomicReference<InitializationStatus> currentState = new AtomicReference<>(InitializationStatus.NOT_INITIALIZED);

    private InitializationTracker() {
    }
}
