package app.ads;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.u725;

import org.json.JSONObject;

public final class ViewClickTask extends SdkTask {
    public final u725 adapter;
    public final JSONObject config;
    public final View view;
    public final KeyEvent.Callback callback;

    public ViewClickTask(u725 adEventTracker, JSONObject jSONObject, View view, KeyEvent.Callback callback) {
        this.adapter = adEventTracker;
        this.config = jSONObject;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        this.adapter.q(this.config, this.view, this.callback);
    }
}
