package app.ads;

import com.amazon.device.ads.DTBAdSize;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class PubSettingsReader implements u3ef {
    @Override
    public final Object a(ArrayList args, ci ctx) {
        return ((DTBAdSize) args.get(0)).getPubSettings();
    }
}
