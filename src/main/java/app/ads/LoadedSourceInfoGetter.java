package app.ads;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class LoadedSourceInfoGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci resultContext) {
        return ((ResponseInfo) HexUtils.getArg(args, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
    }
}
