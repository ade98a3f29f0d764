package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ReflectArgs extends FieldSearchOptions {

    static {
        StringFog.decrypt("", "");
    }

    public Class targetClass;
    public int count;
    public boolean enabled;
    public final ArrayList pendingArgs = new ArrayList();

    public ReflectArgs() {
        super(13);
        requiredModifiers = 0;
        excludedModifiers = 0;
        deepSearch = false;
        searchDepth = 0;
        targetClass = null;
        count = 0;
        enabled = true;
        pendingArgs.clear();
    }
}
