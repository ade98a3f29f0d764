package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.u725;

import org.json.JSONObject;

/** Hands an event on to the tracking dispatcher's d hook off the main thread, as its sibling tasks do for the others. */
public final class KeyEventDispatchTask extends SdkTask {
    public final u725 dispatcher;
    public final JSONObject data;
    public final View view;
    public final Object adSession;

    public KeyEventDispatchTask(u725 dispatcher, JSONObject data, View view, Object adSession) {
        this.dispatcher = dispatcher;
        this.data = data;
        this.view = view;
        this.adSession = adSession;
    }

    @Override
    public final void run() {
        dispatcher.d(data, view, adSession);
    }
}
