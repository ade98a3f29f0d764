package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ReflectionUtils extends ArgUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static ArrayList findMethods(final ArrayList args) {
        final WebViewTracker webViewTracker = (WebViewTracker) getArgument(args, 1, WebViewTracker.class);
        if (args.get(0) instanceof Class)
            return collectMatchingMethods((Class) getArgument(args, 0, Class.class), webViewTracker);
        return collectMatchingMethods(getArgument(args, 0, Object.class).getClass(), webViewTracker);
    }

    public static Method findMethod(final ArrayList args) {
        final WebViewTracker webViewTracker = (WebViewTracker) getArgument(args, 1, WebViewTracker.class);
        if (args.get(0) instanceof Class) {
            final ArrayList methods = collectMatchingMethods((Class) getArgument(args, 0, Class.class), webViewTracker);
            if (!methods.isEmpty())
                return (Method) methods.get(0);
        } else {
            final ArrayList methods = collectMatchingMethods(getArgument(args, 0, Object.class).getClass(), webViewTracker);
            if (!methods.isEmpty())
                return (Method) methods.get(0);
        }
        return null;
    }

    public static SettingsCommandHandler createHelper() {
        return new SettingsCommandHandler();
    }

    public ReflectionUtils(final int code) {
        super(code);
    }
}
