package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.unity3d.services.core.request.WebRequestEvent;

import java.util.ArrayList;

public final class WebRequestStatusMapper implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        String str = (String) arrayList.get(0);
        int status = 0;
        int hashCode = str.hashCode();
        if (hashCode != 183181625) {
            if (hashCode == 2066319421 && str.equals(StringFog.decrypt("", ""))) {
                status = 1;
            } else {
                status = -1;
            }
        } else if (!str.equals(StringFog.decrypt("", ""))) {
            status = -1;
        }
        if (status != 0) {
            if (status != 1) {
                return null;
            }
            return WebRequestEvent.FAILED;
        }
        return WebRequestEvent.COMPLETE;
    }
}
