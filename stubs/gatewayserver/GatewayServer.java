// Stand-in for the ads SDK's gateway service (an ad service, not rebuilt): a plain HTTP server on
// this machine's loopback address that answers the SDK's protobuf universal requests. An
// initialization gets a native configuration (request policies that give each request 30 s to be
// sent, diagnostic events on in the protocol's default batches, ad revenue (ILRD) collection on) and
// a new session token; an ad viewer request gets the markup of an ad page for a placement that the
// server has an ad for, and no ad (no fill) for any other; other requests (events) get an empty
// answer. The SDK reaches it through the manifest meta-data GatewayUrl set to url().
package gatewayserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;
import com.google.protobuf.h0;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import app.gateway.AdViewerRequest;
import app.gateway.ErrorCode;
import app.gateway.ErrorResponse;
import app.gateway.FeatureFlags;
import app.gateway.InitializationResponse;
import app.gateway.UniversalResponse;
import app.gateway.NativeConfiguration;
import app.gateway.DiagnosticEventsConfiguration;
import app.gateway.PolicyConfig;
import app.gateway.RetryPolicy;
import app.gateway.UniversalRequest;
import app.gateway.UniversalResponsePayload;

public final class GatewayServer implements AutoCloseable {
    private final HttpServer server;
    private final Set<String> filledPlacements;
    private final List<UniversalRequest> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile String refusal;
    private volatile boolean triggerInitializationCompleted;

    /** Starts the server on a free loopback port; it has ads for the given placements. */
    public GatewayServer(String... filledPlacements) throws IOException {
        this.filledPlacements = new HashSet<>(Arrays.asList(filledPlacements));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The gateway URL that the SDK's GatewayUrl setting takes. */
    public String url() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/v1";
    }

    /** The universal requests received so far, in order. */
    public List<UniversalRequest> requests() {
        return new ArrayList<>(requests);
    }

    /** From now on, initializations are answered with an error of this text. */
    public void refuseInitialization(String reason) {
        refusal = reason;
    }

    /** From now on, initializations are answered asking to hear when they completed, or not. */
    public void triggerInitializationCompleted(boolean trigger) {
        triggerInitializationCompleted = trigger;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] answer;
        try (InputStream in = exchange.getRequestBody()) {
            UniversalRequest request = UniversalRequest.parseFrom(in.readAllBytes());
            requests.add(request);
            if (request.getPayload().hasInitializationRequest()) {
                answer = initialization();
            } else if (request.getPayload().hasAdViewerRequest()) {
                answer = adViewer(payloadOf(request.getPayload().getAdViewerRequest().toByteString()));
            } else {
                answer = new byte[0];
            }
        }
        exchange.getResponseHeaders().add("Content-Type", "application/x-protobuf");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private byte[] initialization() throws IOException {
        h0 initialization = InitializationResponse.newBuilder();
        initialization.i();
        if (refusal != null) {
            ByteArrayOutputStream error = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(error);
            out.writeString(ErrorResponse.ERROR_TEXT_FIELD_NUMBER, refusal);
            out.writeEnum(ErrorResponse.ERROR_CODE_FIELD_NUMBER, ErrorCode.PUBLIC_ERROR_CODE_INIT_UNKNOWN.getNumber());
            out.flush();
            InitializationResponse.setError((InitializationResponse) initialization.d,
                    (ErrorResponse) ErrorResponse.getDefaultInstance().getParserForType().parseFrom(error.toByteArray()));
        } else {
            InitializationResponse.setNativeConfiguration((InitializationResponse) initialization.d, nativeConfiguration());
            InitializationResponse.setSessionToken((InitializationResponse) initialization.d, UUID.randomUUID().toString());
            InitializationResponse.setTriggerInitializationCompleted((InitializationResponse) initialization.d, triggerInitializationCompleted);
        }
        h0 payload = UniversalResponsePayload.newBuilder();
        payload.i();
        UniversalResponsePayload.setInitializationResponse((UniversalResponsePayload) payload.d, (InitializationResponse) initialization.g());
        h0 response = UniversalResponse.newBuilder();
        response.i();
        UniversalResponse.setPayload((UniversalResponse) response.d, (UniversalResponsePayload) payload.g());
        return ((UniversalResponse) response.g()).toByteArray();
    }

    /** The configuration of a gateway that asks for this SDK's events. */
    private static NativeConfiguration nativeConfiguration() {
        h0 events = DiagnosticEventsConfiguration.newBuilder();
        events.i();
        DiagnosticEventsConfiguration.setEnabled((DiagnosticEventsConfiguration) events.d, true);
        DiagnosticEventsConfiguration.setDefaultMaxBatchSize((DiagnosticEventsConfiguration) events.d);
        DiagnosticEventsConfiguration.setDefaultMaxBatchInterval((DiagnosticEventsConfiguration) events.d);
        h0 flags = FeatureFlags.newBuilder();
        flags.i();
        FeatureFlags.setIlrdCollectionEnabled((FeatureFlags) flags.d, true);
        h0 configuration = NativeConfiguration.newBuilder();
        configuration.i();
        NativeConfiguration.setInitPolicy((NativeConfiguration) configuration.d, policy());
        NativeConfiguration.setAdPolicy((NativeConfiguration) configuration.d, policy());
        NativeConfiguration.setOperativeEventPolicy((NativeConfiguration) configuration.d, policy());
        NativeConfiguration.setOtherPolicy((NativeConfiguration) configuration.d, policy());
        NativeConfiguration.setDiagnosticEvents((NativeConfiguration) configuration.d, (DiagnosticEventsConfiguration) events.g());
        NativeConfiguration.setFeatureFlags((NativeConfiguration) configuration.d, (FeatureFlags) flags.g());
        return (NativeConfiguration) configuration.g();
    }

    /** A request policy whose retry window (the time a request stays valid to send) is 30 s. */
    private static PolicyConfig policy() {
        h0 retry = RetryPolicy.newBuilder();
        retry.i();
        RetryPolicy.setMaxDuration((RetryPolicy) retry.d, 30_000);
        h0 policy = PolicyConfig.newBuilder();
        policy.i();
        PolicyConfig.setRetryPolicy((PolicyConfig) policy.d, (RetryPolicy) retry.g());
        return (PolicyConfig) policy.g();
    }

    /** An ad viewer response holding the ad page's markup, or no payload when there is no ad. */
    private byte[] adViewer(ByteString requestPayload) throws IOException {
        String placementId;
        try {
            placementId = new JSONObject(requestPayload.toStringUtf8()).optString("placementId");
        } catch (JSONException e) {
            placementId = "";
        }
        ByteArrayOutputStream viewer = new ByteArrayOutputStream();
        if (filledPlacements.contains(placementId)) {
            CodedOutputStream out = CodedOutputStream.newInstance(viewer);
            out.writeBytes(1, ByteString.copyFromUtf8(adPage(placementId)));
            out.writeInt32(2, 1);
            out.flush();
        }
        return message(1, message(UniversalResponsePayload.AD_VIEWER_RESPONSE_FIELD_NUMBER, viewer.toByteArray()));
    }

    /** The payload field of an ad viewer request's bytes (empty when it has none). */
    private static ByteString payloadOf(ByteString adViewerRequest) throws IOException {
        CodedInputStream in = adViewerRequest.newCodedInput();
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (WireFormat.getTagFieldNumber(tag) == AdViewerRequest.PAYLOAD_FIELD_NUMBER) {
                return in.readBytes();
            }
            in.skipField(tag);
        }
        return ByteString.EMPTY;
    }

    private static byte[] message(int field, byte[] body) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeByteArray(field, body);
        out.flush();
        return bytes.toByteArray();
    }

    /** A plain ad page: it tells the SDK through its bridge that it loaded, and plays on SHOW. */
    private static String adPage(String placementId) {
        return "<html><body style=\"background:#1e88e5;color:#ffffff\"><h1>Ad for " + placementId + "</h1><script>"
                + "function call(name, params) { webviewbridge.handleInvocation(JSON.stringify("
                + "['com.unity3d.services.ads.api.AdViewer.' + name, params, ''])); }"
                + "window.nativebridge = { handleCallback: function () {}, handleEvent: function (category, name) {"
                + " if (name === 'SHOW') { call('started', []); call('completed', ['COMPLETED']); } } };"
                + "call('loadComplete', []);"
                + "</script></body></html>";
    }
}
