package ads.visibility;

import android.webkit.WebView;

import app.viewability.OmidBridge;

/**
 * Defers script evaluation to a handler thread; type picks which bridge runs it, with any value
 * other than 0 or 1 (the mmad bridge's, whose script evaluation is OmidJsBridge's) going to
 * OmidJsBridge.
 */
public final class JavascriptRunnable implements Runnable {

    public final WebView view;
    public final String script;
    public final int type;

    /**
     * The first argument is not stored.
     */
    public JavascriptRunnable(Object obj, WebView view, String str, int i) {
        this.type = i;
        this.view = view;
        this.script = str;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                OmidJsBridge.evaluateScript(view, script);
                break;
            case 1:
                OmidBridge.evaluateScript(view, script);
                break;
            default:
                OmidJsBridge.evaluateScript(view, script);
                break;
        }
    }
}
