package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import java.util.ArrayList;

public final class RewardedListenerBinder implements u3ef {
    @Override
    public final Object a(ArrayList arguments, ci context) {
        RewardedAdEventListenerNotifications notifications = (RewardedAdEventListenerNotifications)arguments.get(0);
        notifications.setEventListener((EventListener)arguments.get(1));
        return null;
    }
}
