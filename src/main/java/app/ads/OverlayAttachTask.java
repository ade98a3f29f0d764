package app.ads;

import android.view.ViewGroup;

/**
 * On the main thread: lays the touch overlay over the whole content and listens to the content's layout changes.
 */
public final class OverlayAttachTask extends SdkTask {
    public final ViewGroup content;
    public final TouchForwardingLayout overlay;
    public final LayoutChangeHandler listener;

    public OverlayAttachTask(ViewGroup content, TouchForwardingLayout overlay, LayoutChangeHandler listener) {
        this.content = content;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        ViewGroup content = this.content;
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        content.removeOnLayoutChangeListener(listener);
        content.addOnLayoutChangeListener(listener);
    }
}
