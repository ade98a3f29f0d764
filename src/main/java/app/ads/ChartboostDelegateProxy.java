package app.ads;

import com.chartboost.sdk.ChartboostDelegate;

/**
 * Stands in the Chartboost SDK for the app's own delegate, which it keeps, so that the SDK's callbacks pass
 * through the ad-quality SDK.
 */
public final class ChartboostDelegateProxy extends ChartboostDelegate {
    /**
     * The app's own delegate as passed in; nothing here checks it for null.
     */
    public final ChartboostDelegate delegate;

    public ChartboostDelegateProxy(ChartboostDelegate delegate) {
        this.delegate = delegate;
    }
}
