package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Set;

import org.json.JSONException;

public final class InitFailedNotifyTask extends SdkTask {
    public final ISAdQualityInitError error;
    public final String message;
    public final Set listeners;

    public InitFailedNotifyTask(final Set listeners, final ISAdQualityInitError error,
                                final String message) {
        this.listeners = listeners;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void execute() throws JSONException {
        Set set = listeners;
        for (Object obj : set) {
            final ISAdQualityInitListener listener = (ISAdQualityInitListener) obj;
            if (listener != null)
                listener.adQualitySdkInitFailed(error, message);
        }
        set.clear();
    }
}
