package login;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers held in LoginApiProvider.headerCache to every request of the login client.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        // A null cache passes the request on with no headers added.
        Map<?, ?> headers = LoginApiProvider.headerCache;
        if (headers != null) {
            for (Map.Entry<?, ?> header : headers.entrySet()) {
                // header() replaces a header of the same name rather than adding a second one.
                request.header(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        return chain.proceed(request.build());
    }
}
