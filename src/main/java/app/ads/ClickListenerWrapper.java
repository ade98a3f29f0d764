package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u142;

public final class ClickListenerWrapper extends ValueHolder implements View.OnClickListener {
    public static final String logTag = StringFog.decrypt("", "");
    public final u142 handler;

    public ClickListenerWrapper(View.OnClickListener wrapped, u142 handler) {
        super(wrapped);
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.handler.a(this, view);
        } catch (Throwable t) {
            String message = StringFog.decrypt("", "");
            ArgUtils.logError(logTag, message, t, false);
        }

        Object value = this.value;
        if (value != null) {
            ((View.OnClickListener)value).onClick(view);
        }

    }
}
