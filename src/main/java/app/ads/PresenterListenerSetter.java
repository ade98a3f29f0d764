package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.ArrayList;

public final class PresenterListenerSetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        final InterstitialVideoAdPresenter presenter = (InterstitialVideoAdPresenter) args.get(0);
        final InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) args.get(1);
        presenter.setListener(listener);
        return null;
    }
}
