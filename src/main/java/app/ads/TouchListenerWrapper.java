package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.ufbff;

public final class TouchListenerWrapper extends ValueHolder implements View.OnTouchListener {
    public TouchListenerWrapper(View.OnTouchListener original, ufbff handler) {
        super(original);
        this.touchHandler = handler;
    }

    public static final String logTag = StringFog.decrypt("", "");

    public final ufbff touchHandler;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        try {
            touchHandler.a(this, view, event);
        } catch (Throwable t) {
            ArgUtils.logException(logTag,
                    StringFog.decrypt("", ""),
                    t, false);
        }
        if (value != null) {
            return ((View.OnTouchListener) value).onTouch(view, event);
        }
        return false;
    }
}
