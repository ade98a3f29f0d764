// Stand-in for AndroidX WebKit's reflection helper (androidx.webkit is not served here, and this
// renamed copy is shown by no file): wraps an object of the WebView provider, given as an invocation
// handler, in a proxy of the named boundary interface.
package proxyutil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class FileUtils {
    private FileUtils() {
    }

    public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(FileUtils.class.getClassLoader(), new Class<?>[] {type}, handler));
    }
}
