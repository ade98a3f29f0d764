package tracking;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Calls methods of an analytics class that may be absent from the app, by reflection. methods maps
 * each callable method name to its parameter types; the class is named by the subclass.
 */
public abstract class AnalyticsAdapter {
    public final Map methods;
    public final boolean flag;

    public AnalyticsAdapter(Map methods, boolean flag) {
        this.methods = methods;
        this.flag = flag;
    }

    public abstract String getAnalyticsClassName();

    /**
     * Invokes name on target (null for a static method) with args. Throws when the class or the
     * method is absent, or the name is not one of methods.
     */
    public final Object invokeMethod(Object target, String name, Object... args) throws ReflectiveOperationException {
        // Only names present in methods can be called, and the stored parameter types choose the
        // overload.
        if (!this.methods.containsKey(name)) {
            throw new NoSuchMethodException(name);
        }
        // The class is looked up on every call, so an absent class throws ClassNotFoundException
        // here and not at construction.
        Class cls = Class.forName(getAnalyticsClassName());
        Method method = cls.getMethod(name, (Class[]) this.methods.get(name));
        return method.invoke(target, args);
    }
}
