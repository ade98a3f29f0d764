package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/**
 * Builds dynamic proxies for listener interfaces of a library that is only reached through
 * reflection (Google Play Billing). The proxies answer {@link Object}'s own methods themselves;
 * other calls go to the handler given for the method's name, or do nothing.
 */
final class ReflectionProxyUtils {

    /**
     * Runs when the proxied listener method of that name is called; the listener method returns
     * nothing.
     */
    interface VoidMethodHandler {
        /**
         * args is null when the listener method has no parameters.
         */
        void handle(@NonNull Object proxy, @NonNull Method method, @Nullable Object[] args);
    }

    private ReflectionProxyUtils() {
    }

    @NonNull
    static Object newNoOpProxy(@NonNull ClassLoader classLoader, @NonNull Class<?> listenerClass) {
        final Class<?>[] interfaces = {listenerClass};
        return Proxy.newProxyInstance(classLoader, interfaces, new ProxyInvocationHandler(0, interfaces));
    }

    @NonNull
    static Object newVoidListenerProxy(@NonNull ClassLoader classLoader, @NonNull Class<?> listenerClass,
                                       @NonNull Map<String, VoidMethodHandler> handlers) {
        return Proxy.newProxyInstance(classLoader, new Class<?>[]{listenerClass},
                new ReflectionInvocationHandler(listenerClass, handlers, 1));
    }

    @NonNull
    static Object newVoidListenerProxy(@NonNull ClassLoader classLoader, @NonNull Class<?> listenerClass,
                                       @NonNull String methodName, @NonNull VoidMethodHandler handler) {
        // singletonMap cannot be changed, so this proxy only ever handles the one method name.
        return newVoidListenerProxy(classLoader, listenerClass, Collections.singletonMap(methodName, handler));
    }

    static Object invokeWithClasses(@NonNull Class[] interfaces, @NonNull Object proxy, @NonNull Method method,
                                    @Nullable Object[] args) {
        // Class array printed like "[interface a.b.Listener]" for the proxy's toString.
        return invokeNoOp(Arrays.toString(interfaces), proxy, method, args);
    }

    static Object invokeWithClass(@NonNull Class type, @NonNull Object proxy, @NonNull Method method,
                                  @Nullable Object[] args) {
        return invokeNoOp(type.getName(), proxy, method, args);
    }

    static Object invokeWithHandler(@NonNull Class type, @NonNull InvocationHandler handler, @NonNull Object proxy,
                                    @NonNull Method method, @Nullable Object[] args) {
        // Object methods are answered here, so equals, hashCode and toString never reach the
        // handler.
        if (method.getDeclaringClass() == Object.class) {
            return invokeObjectMethod(type.getName(), proxy, method, args);
        }
        try {
            return handler.invoke(proxy, method, args);
        } catch (RuntimeException | java.lang.Error e) {
            throw e;
        } catch (InvocationTargetException e) {
            throw new UndeclaredThrowableException(e.getCause());
        } catch (Throwable e) {
            throw new UndeclaredThrowableException(e);
        }
    }

    static Object invokeWithMap(@NonNull Class type, @NonNull Map<String, VoidMethodHandler> handlers,
                                @NonNull Object proxy, @NonNull Method method, @Nullable Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return invokeObjectMethod(type.getName(), proxy, method, args);
        }
        // Looked up by name only, so overloads share one handler; a name without a handler does
        // nothing.
        final VoidMethodHandler handler = handlers.get(method.getName());
        if (handler != null) {
            handler.handle(proxy, method, args);
        }
        // Non-void methods still need a value, because a null returned for a primitive type makes
        // the proxy call throw NullPointerException.
        return defaultValue(method.getReturnType());
    }

    private static Object invokeNoOp(@NonNull String name, @NonNull Object proxy, @NonNull Method method,
                                     @Nullable Object[] args) {
        if (method.getDeclaringClass() == Object.class) {
            return invokeObjectMethod(name, proxy, method, args);
        }
        return defaultValue(method.getReturnType());
    }

    private static Object invokeObjectMethod(@NonNull String name, @NonNull Object proxy, @NonNull Method method,
                                             @Nullable Object[] args) {
        switch (method.getName()) {
            case "equals":
                // Equal only to itself, by identity, consistent with the identity hash below.
                return args != null && args.length == 1 && args[0] == proxy;
            case "hashCode":
                return System.identityHashCode(proxy);
            default:
                // Proxies route only equals, hashCode and toString, so this branch is toString.
                return "Proxy(" + name + ")";
        }
    }

    @Nullable
    private static Object defaultValue(@NonNull Class<?> returnType) {
        // Reference types and void get null; each primitive gets its zero, since null cannot be
        // unboxed.
        if (!returnType.isPrimitive() || returnType == void.class) return null;
        if (returnType == boolean.class) return Boolean.FALSE;
        if (returnType == char.class) return (char) 0;
        if (returnType == byte.class) return (byte) 0;
        if (returnType == short.class) return (short) 0;
        if (returnType == int.class) return 0;
        if (returnType == long.class) return 0L;
        if (returnType == float.class) return 0f;
        // Only double is left at this point.
        return 0d;
    }
}
