package app.session2;

import static org.junit.Assert.assertEquals;

import app.gateway.DiagnosticEvent;
import app.gateway.DiagnosticEventRequest;
import app.gateway.SharedData;
import app.gateway.UniversalRequest;
import app.gateway.UniversalRequestPayload;

import com.google.protobuf.ByteString;
import com.google.protobuf.h0;
import com.unity3d.ads.core.data.repository.SessionRepository;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;

public class SameSessionTaggerTest {
    private static SessionRepository sessionWithToken(String token) {
        return (SessionRepository) Proxy.newProxyInstance(SessionRepository.class.getClassLoader(),
                new Class<?>[]{SessionRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getSessionToken")) {
                        return ByteString.copyFromUtf8(token);
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    private static UniversalRequest requestOfSession(String token) {
        h0 shared = SharedData.newBuilder();
        shared.i();
        SharedData.setSessionToken((SharedData) shared.d, ByteString.copyFromUtf8(token));
        h0 batch = DiagnosticEventRequest.newBuilder();
        batch.i();
        DiagnosticEventRequest.addAllBatch((DiagnosticEventRequest) batch.d,
                Arrays.asList(DiagnosticEvent.getDefaultInstance(), DiagnosticEvent.getDefaultInstance()));
        h0 payload = UniversalRequestPayload.newBuilder();
        payload.i();
        UniversalRequestPayload.setDiagnosticEventRequest((UniversalRequestPayload) payload.d, (DiagnosticEventRequest) batch.g());
        h0 request = UniversalRequest.newBuilder();
        request.i();
        UniversalRequest.setSharedData((UniversalRequest) request.d, (SharedData) shared.g());
        request.i();
        UniversalRequest.setPayload((UniversalRequest) request.d, (UniversalRequestPayload) payload.g());
        return (UniversalRequest) request.g();
    }

    @Test
    public void tagsEachBatchedEventWithWhetherItsRequestIsOfTheCurrentSession() {
        UniversalRequest tagged = new SameSessionTagger(sessionWithToken("s1")).tagSameSession(requestOfSession("s1"));
        assertEquals(2, tagged.getPayload().getDiagnosticEventRequest().getBatchList().size());
        for (DiagnosticEvent event : tagged.getPayload().getDiagnosticEventRequest().getBatchList()) {
            assertEquals("true", event.getStringTagsMap().get("same_session"));
        }
        UniversalRequest older = new SameSessionTagger(sessionWithToken("s2")).tagSameSession(requestOfSession("s1"));
        assertEquals("false", older.getPayload().getDiagnosticEventRequest().getBatchList().get(0).getStringTagsMap().get("same_session"));
    }
}
