package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.moloco.sdk.publisher.Moloco;

/** Moloco's network descriptor: ModuleAvailability files it in the last group, and its router is AdActivityRegistry. */
public final class MolocoAdapterInfo extends ActivityProvider {
    @Override
    public final NativeCallRouter createHandler() {
        // Each call builds a new AdActivityRegistry router.
        return new AdActivityRegistry(StringFog.decrypt("", ""));
    }

    @Override
    public final Class getActivityClass() {
        // Reading Moloco.class needs the Moloco SDK on the class path. Without it, this call fails
        // with NoClassDefFoundError.
        return Moloco.class;
    }

    @Override
    public final String getSdkName() {
        return StringFog.decrypt("", "");
    }

    @Override
    public final String getAdapterName() {
        return StringFog.decrypt("", "");
    }
}
