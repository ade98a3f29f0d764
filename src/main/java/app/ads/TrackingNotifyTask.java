package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.y0_2;

import java.util.Collections;

public final class TrackingNotifyTask extends SdkTask {
    public final y0_2 host;
    public final String payload;

    public TrackingNotifyTask(final y0_2 host, final String payload) {
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((SdkStartTask)host.d).manager.sessionController
                .sendEvent(StringFog.decrypt("", ""), Collections.singletonList(payload));
    }
}
