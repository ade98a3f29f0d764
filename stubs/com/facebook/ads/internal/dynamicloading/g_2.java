// Stand-in for a renamed internal class that the WebView helper names under the social SDK's
// dynamic-loading package (shown by no file): the invocation handler that hands the WebView provider's
// calls to a delegate object, to its public method of the same name and parameter types.
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class g_2 implements InvocationHandler {
    public final Object delegate;
    public final int kind;

    public g_2(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return delegate.getClass().getMethod(method.getName(), method.getParameterTypes()).invoke(delegate, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }
}
