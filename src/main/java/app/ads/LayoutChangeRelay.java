package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LayoutChangeRelay implements View.OnLayoutChangeListener {
    public final WebViewAdScanner tracker;

    public LayoutChangeRelay(WebViewAdScanner webViewAdScanner) {
        this.tracker = webViewAdScanner;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            this.tracker.onViewAttached(view);
        } catch (Throwable throwable) {
            ArgUtils.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), throwable, false);
        }
    }
}
