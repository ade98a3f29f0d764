package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

/**
 * The init listener that ServiceHolder hands the session controller (CacheStore): it tells the listeners that the
 * app registered on the TrackingState of the SDK's start or of its failure.
 */
public final class SessionCallback implements InitCallback {
    public final ServiceHolder owner;
    public final int kind;

    public SessionCallback(ServiceHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void adQualitySdkInitSuccess() {
        // Success is posted to the main thread, so listeners always hear of it there.
        ThreadUtils.runOnMain(new InitSuccessNotifier(owner.manager.initListenerNotifier));
    }

    @Override
    public final void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        // Failure is reported on the calling thread, unlike success, so listeners cannot count on
        // the main thread.
        InitErrorReporter notifier = owner.manager.initListenerNotifier;
        notifier.notifyFailure(notifier.listeners, error, message);
    }
}
