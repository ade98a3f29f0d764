package app.ads;

import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

public final class RootViewFinder extends Tracker {
    @Override // app.ads.Tracker
    public final Object extract(WebView webView) {
        View view = webView;
        Rect rect = ActivityResolver.tempRect;
        while (view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }
}
