package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class TouchListenerAttacher extends SdkTask {
    public final TouchOverlayManager adapter;
    public final ViewGroup root;
    public final ColorSetter holder;
    public final LayoutChangeHandler layoutListener;

    public TouchListenerAttacher(TouchOverlayManager touchOverlayManager, ViewGroup viewGroup, ColorSetter touchDispatcher, LayoutChangeHandler layoutChangeHandler) {
        this.adapter = touchOverlayManager;
        this.root = viewGroup;
        this.holder = touchDispatcher;
        this.layoutListener = layoutChangeHandler;
    }

    @Override
    public final void execute() {
        ViewGroup viewGroup = this.root;
        View.OnTouchListener listener = ReflectionCache.getTouchListener(viewGroup);
        if (!(listener instanceof TouchListenerWrapper)) {
            viewGroup.setOnTouchListener(new TouchListenerWrapper(listener, this.holder));
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                // Nested groups are handled in their own pass on the main thread.
                TouchOverlayManager touchOverlayManager = this.adapter;
                new Handler(Looper.getMainLooper()).post(new TouchListenerAttacher(touchOverlayManager, (ViewGroup) childAt, new ColorSetter(touchOverlayManager, 1), this.layoutListener));
            } else {
                View.OnTouchListener childListener = ReflectionCache.getTouchListener(childAt);
                if (!(childListener instanceof TouchListenerWrapper)) {
                    childAt.setOnTouchListener(new TouchListenerWrapper(childListener, this.holder));
                }
            }
        }
        viewGroup.removeOnLayoutChangeListener(this.layoutListener);
        viewGroup.addOnLayoutChangeListener(this.layoutListener);
    }
}
