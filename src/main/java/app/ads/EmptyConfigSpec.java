package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class EmptyConfigSpec extends NativeCallRouter {
    @Override // app.ads.NativeCallRouter
    public final HashMap createHandlerMap() {
        return new HashMap();
    }

    @Override // app.ads.NativeCallRouter
    public final String computeName() {
        return StringFog.decrypt("", "");
    }

    @Override // app.ads.NativeCallRouter
    public final boolean isDefault() {
        return true;
    }

    @Override // app.ads.NativeCallRouter
    public final Class findClass(String str) {
        return null;
    }

    public EmptyConfigSpec(String str) {
        super(str);
    }
}
