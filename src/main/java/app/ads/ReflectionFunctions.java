/*
 * Builds an object by reflection from an argument list: a Class, an optional list of constructor
 * arguments and an optional list of parameter types. When types are given, the exact public
 * constructor is used. Otherwise the first public constructor whose arity and parameter check
 * match the arguments is chosen. Any failure is rethrown as a RequestException tied to the
 * handler.
 */
package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class ReflectionFunctions extends ArgUtils {
    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public ReflectionFunctions(int i) {
        super(i);
    }

    public static Object invokeConstructor(AdEventHandler handler, ArrayList args) {
        Class<?> cls = (Class) ArgUtils.getArg(args, 0, Class.class);
        List ctorArgs = new ArrayList();
        // Missing trailing entries default to an empty argument list and no types, so a
        // one-element args looks for a public constructor with no parameters.
        if (args.size() > 1) {
            ctorArgs = (List) ArgUtils.getArg(args, 1, List.class);
        }
        List paramTypes = null;
        if (args.size() > 2) {
            paramTypes = (List) ArgUtils.getArg(args, 2, List.class);
        }
        try {
            if (paramTypes != null) {
                Class<?>[] types = new Class[paramTypes.size()];
                // paramTypes must hold Class objects; otherwise toArray into a Class array throws
                // ArrayStoreException, which the catch below wraps.
                paramTypes.toArray(types);
                Constructor<?> constructor = cls.getConstructor(types);
                String tag = Reflection.tag;
                return constructor.newInstance(ctorArgs.toArray());
            }
            String tag2 = Reflection.tag;
            Constructor<?>[] constructors = cls.getConstructors();
            Constructor<?> match = null;
            // Only public constructors are scanned, in whatever order getConstructors returns
            // them, and that order is unspecified. With several matching overloads, the chosen one
            // is therefore not fixed.
            for (int i = 0; i < constructors.length; i++) {
                Constructor<?> candidate = constructors[i];
                if (candidate.getParameterTypes().length == ctorArgs.size() && Reflection.matchesParameters(candidate.getParameterTypes(), ctorArgs)) {
                    match = candidate;
                    break;
                }
            }
            // If nothing matched, match is null and this call throws; the catch turns that into a
            // RequestException like any other failure.
            return match.newInstance(ctorArgs.toArray());
        } catch (Exception e) {
            // The message carries the class name, the argument list and, when present, the
            // parameter types.
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt("", ""));
            sb.append(cls.getName());
            sb.append(StringFog.decrypt("", ""));
            sb.append(ctorArgs);
            sb.append(paramTypes != null ? StringFog.decrypt("", "") + paramTypes : "");
            throw new RequestException(handler, handler.hub, sb.toString(), e);
        }
    }
}
