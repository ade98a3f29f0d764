package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.ufbff;

public final class ColorSetter implements ufbff {
    public final int kind;
    public final Object target;

    public ColorSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean a(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                ThreadUtils.runOffMain(new TouchEventTask(this, touchListenerWrapper, view, motionEvent));
                return false;
            default:
                TouchOverlayManager.dispatchTouch((TouchOverlayManager) this.target, motionEvent);
                return true;
        }
    }
}
