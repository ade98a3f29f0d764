package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.network.request.RequestFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;
import okio.Buffer;

import org.junit.Test;

public class RequestFactoryTest {

    private static HttpRequest request(String base, String path, HttpMethod method, Object body, String contentType, Map headers) {
        return new HttpRequest(base, path, method, body, headers, contentType, 30000, 30000, 30000, 30000, false, 0);
    }

    @Test
    public void joinsUrlAndHeaderValuesAndSendsAProtobufBodyByDefault() throws Exception {
        Map headers = new LinkedHashMap();
        headers.put("Accept", Arrays.asList("a", "b"));
        Request built = RequestFactory.build(request("https://gateway.example/", "/v1/universal/", HttpMethod.POST, new byte[]{1, 2, 3}, null, headers));

        assertEquals("https://gateway.example/v1/universal", built.url().toString());
        assertEquals("POST", built.method());
        assertEquals("a,b", built.header("Accept"));
        assertEquals("application/x-protobuf", built.body().contentType().toString());
        Buffer sent = new Buffer();
        built.body().writeTo(sent);
        assertEquals(3, sent.size());
    }

    @Test
    public void aBodyOfAnotherTypeIsSentEmptyAndNoBodyMeansNone() throws Exception {
        Request other = RequestFactory.build(request("https://gateway.example", "x", HttpMethod.POST, Integer.valueOf(7), "text/plain", Collections.emptyMap()));
        assertEquals(0, other.body().contentLength());
        assertEquals("plain", other.body().contentType().subtype());

        Request none = RequestFactory.build(request("https://gateway.example", "x", HttpMethod.GET, null, null, Collections.emptyMap()));
        assertNull(none.body());
    }

    @Test
    public void aPostWithNoBodyIsSentEmptyAndAGetLeavesItsBodyOut() throws Exception {
        Request post = RequestFactory.build(request("https://gateway.example", "x", HttpMethod.POST, null, null, Collections.emptyMap()));
        assertEquals("POST", post.method());
        assertEquals(0, post.body().contentLength());

        Request get = RequestFactory.build(request("https://gateway.example", "x", HttpMethod.GET, "q", "text/plain", Collections.emptyMap()));
        assertEquals("GET", get.method());
        assertNull(get.body());
    }
}
