package app.ads;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public final class TouchForwardingLayout extends RelativeLayout {

    public final boolean hidden;
    public final TouchOverlayManager owner;

    public TouchForwardingLayout(TouchOverlayManager owner, Context context, boolean hidden) {
        super(context);
        this.owner = owner;
        this.hidden = hidden;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        TouchOverlayManager.dispatchTouch(owner, event);
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public final int getVisibility() {
        if (hidden) {
            return INVISIBLE;
        }
        return super.getVisibility();
    }
}
