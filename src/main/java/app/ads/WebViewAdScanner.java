package app.ads;

import android.view.View;

/**
 * The event tracker that scans the app's views for ad web views: it hears when a view is attached or laid out again.
 */
public abstract class WebViewAdScanner extends AbstractEventTracker {

    /**
     * Called for each view that is attached or laid out again. What is scanned in that view is up
     * to the subclass.
     */
    public abstract void onViewAttached(View view);
}
