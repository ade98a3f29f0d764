package app.ads;

import com.explorestack.protobuf.adcom.Ad;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;
import com.ironsource.ci;

import java.util.ArrayList;

public final class ExtProtoListFunction implements u3ef {

    @Override
    public final Object a(ArrayList args, ci resultContext) {
        Ad tar = (Ad) args.get(0);
        return tar.getExtProtoList();
    }
}
