package app.ads;

import com.explorestack.protobuf.Any;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class AnyValueGetter implements u3ef {
    @Override
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return ((Any) args.get(0)).getValue();
    }
}
