package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The scripts' reflection lookups: methods by name and argument types or values, constructor matching, and which
 * classes a field search may enter.
 */
public final class Reflection {
    public static final String TAG = StringFog.decrypt("", "");
    public static final String tag = TAG;
    public static final String label = TAG;

    private Reflection() {
    }

    public static Class classOf(Object target) {
        // A Class target is searched itself, which reaches static methods; a null target throws
        // NullPointerException.
        return target instanceof Class ? (Class) target : target.getClass();
    }

    // the method of the target's class (or of the class itself) with exactly these parameter types
    public static Method findMethodByTypes(Object target, String name, List types) {
        Class[] params = (Class[]) types.toArray(new Class[0]);
        // Declared methods, private ones included, are searched from the class up its superclasses
        // first.
        for (Class c = classOf(target); c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, params);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            }
        }
        try {
            // getMethod then reaches public methods that come only from interfaces.
            return classOf(target).getMethod(name, params);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    // the first method named so whose parameters accept the argument values
    public static Method findMethodByArgs(Object target, String name, List args) {
        return findMethod(classOf(target), name, args);
    }

    public static Method findMethod(Class cls, String name, List args) {
        // Public methods come first, in getMethods order, which Java leaves unspecified, so with
        // overloads the first match can differ between runtimes.
        for (Method method : cls.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.size()
                    && matchesParameters(method.getParameterTypes(), args)) {
                return method;
            }
        }
        // Non-public methods of the class and its superclasses are tried next.
        for (Class c = cls; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterTypes().length == args.size()
                        && matchesParameters(method.getParameterTypes(), args)) {
                    return method;
                }
            }
        }
        return null;
    }

    public static boolean matchesParameters(Class[] types, List args) {
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            Class type = boxed(types[i]);
            // A null argument fits any non-primitive parameter. A primitive parameter takes only
            // its own wrapper, so an int parameter accepts an Integer but not a Long, with no
            // widening.
            if (arg == null ? types[i].isPrimitive() : !type.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    // a class is searched unless it extends one of the classes to ignore
    public static boolean isSearchable(Class cls, List ignoreIfExtends) {
        if (ignoreIfExtends == null) {
            return true;
        }
        // Entries that are not a Class are skipped, and a null list allows every class.
        for (Object ignored : ignoreIfExtends) {
            if (ignored instanceof Class && ((Class) ignored).isAssignableFrom(cls)) {
                return false;
            }
        }
        return true;
    }

    public static Class boxed(Class type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == Integer.TYPE) return Integer.class;
        if (type == Long.TYPE) return Long.class;
        if (type == Double.TYPE) return Double.class;
        if (type == Float.TYPE) return Float.class;
        if (type == Boolean.TYPE) return Boolean.class;
        if (type == Character.TYPE) return Character.class;
        if (type == Byte.TYPE) return Byte.class;
        if (type == Short.TYPE) return Short.class;
        // After the eight checks above, only void is left.
        return Void.class;
    }
}
