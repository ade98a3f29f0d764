package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.qq.e.comm.managers.status.APPStatus;

import java.util.ArrayList;

public final class AppIdFunction implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci mapResultContext) {
        APPStatus status = (APPStatus) arrayList.get(0);
        return status.getAPPID();
    }
}
