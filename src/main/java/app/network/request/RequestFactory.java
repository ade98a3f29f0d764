/*
 * Converts an app-level HttpRequest into an okhttp Request in one static call. build joins the
 * base URL and path, picks the method and body, then copies the headers, each step writing into
 * one Request.Builder that is finished at the end. No state is kept between calls.
 */
package app.network.request;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.network.HttpMethod;
import app.network.HttpRequest;

public abstract class RequestFactory {
    public static final okhttp3.Request build(HttpRequest httpRequest) {
        Request.Builder builder = new Request.Builder();
        // Slashes are trimmed from both ends of base and path, the two are joined by one slash,
        // and a trailing slash is dropped; for example base "a/" with path "/b/" gives "a/b", and
        // an empty path gives "a".
        builder.url(StringsKt.removeSuffix(StringsKt.trim(httpRequest.getBaseURL(), new char[]{'/'}) + "/" + StringsKt.trim(httpRequest.getPath(), new char[]{'/'}), "/"));
        // The method's string form is handed to okhttp verbatim as the HTTP verb.
        String method = httpRequest.getMethod().toString();
        Object body = httpRequest.getBody();
        // A GET or HEAD request is sent with no body, even when one is given; a POST with a null body
        // is sent with an empty one, since okhttp requires a body for POST.
        boolean post = httpRequest.getMethod() == HttpMethod.POST;
        RequestBody requestBody = post ? RequestBody.create(null, new byte[0]) : null;
        if (body != null && post) {
            String contentType = httpRequest.getContentType();
            if (contentType == null) {
                // With no content type given, the body is labelled as protobuf.
                contentType = "application/x-protobuf";
            }
            // An unparsable content type leaves the body without a media type.
            MediaType mediaType = null;
            // Byte arrays and strings are sent as given; a body of any other type is sent as an
            // empty string that keeps the same media type.
            if (body instanceof byte[]) {
                try {
                    mediaType = MediaType.get(contentType);
                } catch (IllegalArgumentException e) {
                }
                requestBody = RequestBody.create(mediaType, (byte[]) body);
            } else if (body instanceof String) {
                try {
                    mediaType = MediaType.get(contentType);
                } catch (IllegalArgumentException e) {
                }
                requestBody = RequestBody.create(mediaType, (String) body);
            } else {
                try {
                    mediaType = MediaType.get(contentType);
                } catch (IllegalArgumentException e) {
                }
                requestBody = RequestBody.create(mediaType, "");
            }
        }
        // Method and body are set together because okhttp checks them as a pair when method is
        // called.
        builder.method(method, requestBody);
        Headers.Builder headersBuilder = new Headers.Builder();
        for (Map.Entry<String, List<String>> entry : httpRequest.getHeaders().entrySet()) {
            // Several values for one header name are folded into a single comma-separated header,
            // so ["a","b"] becomes "a,b"; an empty list yields an empty value.
            headersBuilder.add(entry.getKey(), String.join(",", entry.getValue()));
        }
        // headers replaces any headers set earlier on the builder.
        builder.headers(headersBuilder.build());
        return builder.build();
    }
}
