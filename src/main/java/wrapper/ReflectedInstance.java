package wrapper;

import java.lang.reflect.Method;

/**
 * An object reached by reflection (such as the instance that a reflected getInstance returned),
 * whose methods are called by name. kind tells which wrapped class the caller took it for.
 */
public final class ReflectedInstance {
    public final Object instance;
    public final int kind;

    public ReflectedInstance(Object instance, int kind) {
        this.instance = instance;
        this.kind = kind;
    }

    /** Invokes the public method name of target's class that takes args.length arguments. */
    public final Object invokeMethod(Object target, String name, Object... args) throws ReflectiveOperationException {
        // getMethods lists public methods only, inherited ones included; the first name and arity
        // match wins, so overloads with equal counts take whichever comes first.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                // Arguments of the wrong type throw IllegalArgumentException; an exception from
                // the method itself arrives wrapped in InvocationTargetException.
                return method.invoke(target, args);
            }
        }
        throw new NoSuchMethodException(name);
    }
}
