package androidx.webkit.internal;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** Adapter between the webkit and support-lib-boundary JsReplyProxyBoundaryInterfaces. */
public final class JsReplyProxyAdapter extends webview.ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
