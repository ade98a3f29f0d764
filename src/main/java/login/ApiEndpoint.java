package login;

import com.privonor.lib_login.LoginApi;

import kotlin.jvm.functions.Function0;

/**
 * Makes the LoginApi of the primary or the fallback endpoint for LoginApiProvider's lazy fields.
 * The code holds no implementation of LoginApi and none of its HTTP paths, so none can be made.
 */
public enum ApiEndpoint implements Function0<LoginApi> {
    PRIMARY_ENDPOINT,
    FALLBACK_ENDPOINT;

    /**
     * Both constants throw here, for example "No LoginApi implementation for PRIMARY_ENDPOINT".
     */
    @Override
    public LoginApi invoke() {
        throw new UnsupportedOperationException("No LoginApi implementation for " + name());
    }
}
