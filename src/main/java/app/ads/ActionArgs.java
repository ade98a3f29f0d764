package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ActionArgs extends ArgUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ActionArgs(int i) {
        super(i);
    }

    public static SdkTask resolveAction(AdEventHandler handler, ScopeContext scope, ArrayList list) {
        if (hasArg(list, 0, SdkTask.class)) {
            return (SdkTask) getArg(list, 0, SdkTask.class);
        }
        ExpressionNode node = (ExpressionNode) getArg(list, 0, ExpressionNode.class);
        return new ChainInvocation(list.size() > 2 ? subArgs(2, list) : subArgs(1, list), node, scope, handler);
    }

    public static long readLongArg(ArrayList list) {
        if (list.size() > 1 && ArgUtils.hasArg(list, 1, Integer.class)) {
            return (long) ((Integer) ArgUtils.getArg(list, 1, Integer.class)).intValue();
        } else if (list.size() > 2) {
            return (long) ((Integer) ArgUtils.getArg(list, 2, Integer.class)).intValue();
        } else {
            return 0;
        }
    }
}
