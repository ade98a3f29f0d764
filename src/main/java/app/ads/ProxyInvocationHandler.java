package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyInvocationHandler implements InvocationHandler {
    public static final String PROXY_METHOD_NAME = StringFog.decrypt("", "");
    public final androidx.room.SharedStateHolder delegate;
    public final Object target;

    public ProxyInvocationHandler(Object target, androidx.room.SharedStateHolder delegate) {
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Object obj = this.target;
        if (name.hashCode() == 1622498214 && name.equals(PROXY_METHOD_NAME)) {
            // The proxy is asked for the object it wraps.
            try {
                String calledName = method.getName();
                if (calledName.hashCode() == 1622498214 && calledName.equals(PROXY_METHOD_NAME)) {
                    return obj;
                }
                return null;
            } catch (Throwable error) {
                HexUtils.logException(StringFog.decrypt("", ""), StringFog.decrypt("", "") + method.getName(), error, true);
                return null;
            }
        }
        try {
            this.delegate.reportInvocation(proxy, method, args);
        } catch (Throwable error) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringFog.decrypt("", ""));
            sb.append(obj != null ? obj.toString() : StringFog.decrypt("", ""));
            sb.append(StringFog.decrypt("", ""));
            sb.append(method.getName());
            HexUtils.logException(StringFog.decrypt("", ""), sb.toString(), error, true);
        }
        if (obj != null) {
            return method.invoke(obj, args);
        }
        if (Object.class.equals(method.getDeclaringClass())) {
            if (args != null) {
                try {
                    ArrayList arrayList = new ArrayList<>();
                    for (Object arg : args) {
                        if (Proxy.isProxyClass(arg.getClass())) {
                            arrayList.add(Proxy.getInvocationHandler(arg));
                        } else {
                            arrayList.add(arg);
                        }
                    }
                    args = arrayList.toArray();
                } catch (Throwable error) {
                    HexUtils.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), error, true);
                }
            }
            return method.invoke(this, args);
        }
        return null;
    }
}
