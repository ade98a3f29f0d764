package app.ads;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class ChartboostDelegateSetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        Chartboost.setDelegate((ChartboostDelegate) args.get(0));
        return null;
    }
}
