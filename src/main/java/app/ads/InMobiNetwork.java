package app.ads;

import com.inmobi.sdk.InMobiSdk;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InMobiNetwork extends PlacementSpec {

    @Override
    public final String getClassName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final Class getActivityClass() {
        return InMobiSdk.class;
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final NativeCallRouter createHandler() {
        String name = StringFog.decrypt("", "");
        return new InMobiAdapter(name);
    }
}
