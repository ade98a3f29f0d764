package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.ArrayList;

public final class EventListenerSetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        ((EventListenerNotificationsInterface) args.get(0)).setEventListener((EventListener) args.get(1));
        return null;
    }
}
