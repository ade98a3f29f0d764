package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.tapjoy.Tapjoy;

public final class TapjoyNetwork extends PlacementSpec {
    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getActivityClass() {
        return Tapjoy.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final NetworkCallRouter createHandler() {
        String name = StringFog.decrypt("", "");
        return new ConstantValueMapper(name);
    }
}
