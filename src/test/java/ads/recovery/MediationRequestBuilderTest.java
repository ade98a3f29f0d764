package ads.recovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.unity3d.ads.AdFormat;
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad;

import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

import ads.model.AdType;
import ads.model.LoadConfiguration;
import app.gateway.UniversalRequestPayload;
import gateway.AdPlayerConfigRequest;
import gateway.PlacementType;

public class MediationRequestBuilderTest {
    private UniversalRequestPayload sent;

    /** The ad player config request of a load reaches the gateway whole, with the load's mediation unit and extras. */
    @Test
    public void configRequestCarriesTheLoadsPlacementKeysAndExtras() throws Exception {
        // The wrapper only captures the payload; returning null completes the call without
        // suspending, so sent is set once a returns.
        GetUniversalRequestForPayLoad wrap = (payload, continuation) -> {
            sent = payload;
            return null;
        };
        // The second argument always answers null.
        MediationRequestBuilder builder = new MediationRequestBuilder(wrap, info -> null);
        LoadConfiguration configuration = new LoadConfiguration("video", null, "unit-7", null,
                Collections.singletonMap("floor", "0.5"), AdType.FULLSCREEN, AdFormat.UNSPECIFIED);
        // Called directly with a continuation that ignores its result, since only the captured
        // payload is checked.
        builder.a("video", ByteString.copyFromUtf8("pssh"), ByteString.copyFromUtf8("key"),
                PlacementType.PLACEMENT_TYPE_UNSPECIFIED, configuration, new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object result) {
                    }
                });

        // The payload is parsed back from its bytes, so the assertions cover its serialized form.
        UniversalRequestPayload parsed = (UniversalRequestPayload) UniversalRequestPayload.getDefaultInstance()
                .getParserForType().parseFrom(sent.toByteArray());
        assertTrue(parsed.hasAdPlayerConfigRequest());
        AdPlayerConfigRequest request = parsed.getAdPlayerConfigRequest();
        assertEquals("video", request.getPlacementId());
        assertEquals("pssh", request.getPsshData().toStringUtf8());
        assertEquals("key", request.getKeyId().toStringUtf8());
        // The load configuration's mediation unit and extras must land on the config request
        // unchanged.
        assertEquals("unit-7", request.getMediationAdUnitId());
        assertEquals(Collections.singletonMap("floor", "0.5"), request.getExtrasMap());
    }
}
