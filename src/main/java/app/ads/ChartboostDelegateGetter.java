package app.ads;

import com.chartboost.sdk.Chartboost;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class ChartboostDelegateGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return Chartboost.getDelegate();
    }
}
