/*
 * Holds process-wide networking state for the login API: an IO-dispatcher coroutine scope, one
 * shared OkHttp client and two lazily built LoginApi instances, a primary one served by loginApi()
 * and a fallback.
 */
package login;

import com.privonor.lib_login.LoginApi;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public abstract class LoginApiProvider {
    public static LinkedHashMap headerCache;

    public static LinkedHashMap requestCache;

    public static String apiBaseUrl;

    public static final CoroutineScope scope;

    public static final OkHttpClient httpClient;

    public static final Lazy<LoginApi> loginApiLazy;

    public final static Lazy<LoginApi> fallbackLoginApiLazy;

    public static LoginApi loginApi() {
        // The first call runs the primary endpoint initializer; LazyKt.lazy synchronizes it, so
        // concurrent callers get one successfully built instance.
        return loginApiLazy.getValue();
    }

    static {
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Redirects are not followed, so a 3xx response reaches the caller as is.
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        builder.addInterceptor(new HeaderInterceptor());
        httpClient = new OkHttpClient(builder);

        fallbackLoginApiLazy = LazyKt.lazy(ApiEndpoint.FALLBACK_ENDPOINT);

        loginApiLazy = LazyKt.lazy(ApiEndpoint.PRIMARY_ENDPOINT);
    }
}
