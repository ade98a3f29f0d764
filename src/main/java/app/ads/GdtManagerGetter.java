package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.qq.e.comm.managers.GDTAdSdk;

import java.util.ArrayList;

public final class GdtManagerGetter implements u3ef {

    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return GDTAdSdk.getGDTAdManger();
    }
}
