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
        startIndex = 0;
        endIndex = 0;
        matched = false;
        depth = 0;
        targetClass = null;
        count = 0;
        enabled = true;
        pendingArgs.clear();
    }
}
