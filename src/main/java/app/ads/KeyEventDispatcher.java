package app.ads;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.u725;

import org.json.JSONObject;

public final class KeyEventDispatcher extends BaseTask {
    public final u725 handler;
    public final JSONObject params;
    public final View view;
    public final JsBridgeListener callback;
    public final KeyEvent.Callback keyCallback;

    public KeyEventDispatcher(u725 handler, JSONObject params, View view,
                       JsBridgeListener callback, KeyEvent.Callback keyCallback) {
        this.handler = handler;
        this.params = params;
        this.view = view;
        this.callback = callback;
        this.keyCallback = keyCallback;
    }

    @Override
    public final void execute() {
        handler.n(params, view, callback, keyCallback);
    }
}
