package app.ads;

import com.chartboost.sdk.ChartboostDelegate;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class ChartboostDelegateFactory implements u3ef {
    @Override
    public Object a(ArrayList args, com.ironsource.ci ctx) {
        return new ChartboostDelegateProxy((ChartboostDelegate) args.get(0));
    }
}
