package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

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

    /**
     * The methods of the class that the search options match, as the class declares them (then its super classes',
     * when the search is deep, down to its depth): every required modifier and no excluded one, a return type that is
     * not one of the skipped types and is the target class (or, unless matching exactly, a subtype of it; any, where
     * none is set), and the listed parameter types where a list is set. The first retryCount matches are skipped;
     * without options nothing matches, as in the field search.
     */
    public static ArrayList collectMatchingMethods(final Class type, final WebViewTracker options) {
        final ArrayList out = new ArrayList();
        if (options == null) {
            return out;
        }
        final ArrayList methods = new ArrayList();
        int depth = 0;
        for (Class current = type; current != null; current = current.getSuperclass()) {
            try {
                methods.addAll(Arrays.asList(current.getDeclaredMethods()));
            } catch (Error error) {
                methods.addAll(Arrays.asList(current.getMethods()));
            }
            if (!options.deepSearch || depth == options.searchDepth) {
                break;
            }
            depth++;
        }
        int skip = options.retryCount;
        for (int i = 0; i < methods.size(); i++) {
            final Method method = (Method) methods.get(i);
            final int modifiers = method.getModifiers();
            final Class returnType = method.getReturnType();
            if ((modifiers & options.requiredModifiers) != options.requiredModifiers
                    || (modifiers & options.excludedModifiers) != 0
                    || options.pendingItems.contains(returnType)) {
                continue;
            }
            if (options.targetClass != null && !(options.enabled ? returnType.equals(options.targetClass)
                    : options.targetClass.isAssignableFrom(returnType))) {
                continue;
            }
            if (options.itemList != null && !options.itemList.equals(Arrays.asList(method.getParameterTypes()))) {
                continue;
            }
            if (skip > 0) {
                skip--;
                continue;
            }
            method.setAccessible(true);
            out.add(method);
        }
        return out;
    }
}
