package app.ads;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.u725;

import org.json.JSONObject;

public final class KeyDownTask extends SdkTask {
    public final u725 dispatcher;
    public final JSONObject data;
    public final View view;
    public final KeyEvent.Callback callback;

    /**
     * @param dispatcher -the dispatcher to send the event through.
     * @param data       -The event data.
     * @param view       -The ad view this tracking is for.
     */
    public KeyDownTask(final u725 dispatcher, final JSONObject data,
                       final View view, final KeyEvent.Callback callback) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void run() {
        dispatcher.e(data, view, callback);
    }
}
