package app.ads;

import android.view.KeyEvent;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.listeners.Q0;
import com.ironsource.adqualitysdk.sdk.listeners.u725;

import org.json.JSONObject;

public final class ViewKeyAction extends SdkTask {

    public final u725 adView;

    public final JSONObject params;

    public final View view;

    public final Q0 clickListener;

    public final KeyEvent.Callback keySource;

    public ViewKeyAction(u725 adView, JSONObject params, View view, Q0 clickListener, KeyEvent.Callback keySource) {
        this.adView = adView;
        this.params = params;
        this.view = view;
        this.clickListener = clickListener;
        this.keySource = keySource;
    }

    @Override
    public final void execute() {
        Q0 clickListener = this.clickListener;
        KeyEvent.Callback keySource = this.keySource;
        this.adView.o(this.params, this.view, clickListener, keySource);
    }
}
