package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;
import com.smaato.sdk.core.ad.AdPresenter;

import java.util.ArrayList;

public final class SmaatoCreativeIdProvider implements u3ef {
    @Override
    public final Object a(ArrayList args, ci context) {
        AdPresenter adPresenter = (AdPresenter) args.get(0);
        return adPresenter.getCreativeId();
    }
}
