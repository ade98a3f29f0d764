package app.ads;

import com.amazon.device.ads.AdRegistration;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class AmazonAppKeyProvider implements u3ef {
    @Override
    public final Object a(ArrayList args, ci context) {
        return AdRegistration.getAppKey();
    }
}
