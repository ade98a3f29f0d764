package login;

import common.AdListener2;

import com.privonor.lib_login.LoginApi;

import java.util.LinkedHashMap;

import scope.ScopeHolder;

import okhttp3.OkHttpClient;

import factory.ScopeFactory;

/**
 * Holds process-wide login API state, built once by the static initializer when the class first
 * loads.
 */
public abstract class LoginApiProvider {
    public static LinkedHashMap headerCache;

    public static LinkedHashMap requestCache;

    public static String apiBaseUrl;

    public static final ScopeHolder scope;

    public static final OkHttpClient httpClient;

    public static final AdListener2 loginApiLazy;

    public final static AdListener2 fallbackLoginApiLazy;

    /**
     * Returns the primary-endpoint instance only. The fallback instance is not reached through
     * this method.
     */
    public static LoginApi loginApi() {
        return (LoginApi) loginApiLazy.getValue();
    }

    static {
        scope = ScopeFactory.create(DownloadTarget.INSTANCE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.h = false;
        builder.i = false;
        builder.c.add(new HeaderInterceptor());
        httpClient = new OkHttpClient(builder);

        fallbackLoginApiLazy = new AdListener2(ApiEndpoint.FALLBACK_ENDPOINT);

        loginApiLazy = new AdListener2(ApiEndpoint.PRIMARY_ENDPOINT);
    }
}
