package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.ArrayList;

public final class AddStateListenerFunction implements u3ef {
    @Override
    public final Object a(ArrayList args, ci resultContext) {
        ((AdInteractor) args.get(0)).addStateListener((StateMachine.Listener) args.get(1));
        return null;
    }

}
