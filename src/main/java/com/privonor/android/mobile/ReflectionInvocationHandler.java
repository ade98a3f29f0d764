/*
 * Handles calls on a reflection proxy by forwarding the captured type, the target, the proxy, the
 * method and its arguments to ReflectionProxyUtils.
 */
package com.privonor.android.mobile;

import java.lang.reflect.InvocationHandler;
import java.util.Map;

/**
 * {@link java.lang.reflect.InvocationHandler} that delegates to {@link ReflectionProxyUtils}; the target is an InvocationHandler in mode 0 and a Map otherwise
 */
public final class ReflectionInvocationHandler implements java.lang.reflect.InvocationHandler
{
    public final Class type;
    /**
     * Declared as Object because its type depends on the mode: an InvocationHandler in mode 0 and
     * a Map in any other mode. A mismatch fails with a ClassCastException on the first proxy call.
     */
    public final Object target;
    public final int mode;
    
    public ReflectionInvocationHandler(final Class type, final Object target, final int mode)
    {
        this.mode = mode;
        this.type = type;
        this.target = target;
    }
    
    @Override
    public Object invoke(final Object proxy, final java.lang.reflect.Method method, final Object[] args)
    {
        switch (this.mode)
        {
            case 0:
                return ReflectionProxyUtils.invokeWithHandler(this.type, (InvocationHandler)this.target, proxy, method, args);
            default:
                return ReflectionProxyUtils.invokeWithMap(this.type, (Map)this.target, proxy, method, args);
        }
    }
}
