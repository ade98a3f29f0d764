package com.privonor.android.mobile;

import java.io.Serializable;

/**
 * {@link java.lang.reflect.InvocationHandler} that delegates to {@link ReflectionProxyUtils}; the target is a Class array in mode 0 and a Class otherwise
 */
public final class ProxyInvocationHandler implements java.lang.reflect.InvocationHandler
{
    public final Serializable target;
    /**
     * In mode 0 the target must be a Class[] and otherwise a Class; both are Serializable, which
     * is why the field has that type.
     */
    public final int mode;
    
    public ProxyInvocationHandler(final int mode, final Serializable target)
    {
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public Object invoke(final Object proxy, final java.lang.reflect.Method method, final Object[] args)
    {
        switch (this.mode)
        {
            case 0:
                // The array is passed as stored; changes made to it after construction are seen by
                // later calls.
                return ReflectionProxyUtils.invokeWithClasses((Class[])this.target, proxy, method, args);
            default:
                return ReflectionProxyUtils.invokeWithClass((Class)this.target, proxy, method, args);
        }
    }
}
