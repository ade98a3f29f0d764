package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Timestamp;
import com.google.protobuf.h0;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class GatewayMessagesTest {

    @Test
    public void initializationRequestWithDeviceInfoSessionCountersAndTimestampsRoundTrips() throws Exception {
        h0 timestamps = Timestamps.newBuilder();
        timestamps.i();
        Timestamps.setTimestamp((Timestamps) timestamps.d, Timestamp.newBuilder().setSeconds(1700000000L).setNanos(5).build());
        Timestamps.setSessionTimestamp((Timestamps) timestamps.d, 1234L);
        Timestamps.setSessionDurationInForeground((Timestamps) timestamps.d, 99L);
        h0 shared = SharedData.newBuilder();
        shared.i();
        SharedData.setTimestamps((SharedData) shared.d, (Timestamps) timestamps.g());
        SharedData.setSessionToken((SharedData) shared.d, ByteString.copyFromUtf8("session"));

        h0 counters = SessionCounters.newBuilder();
        counters.i();
        SessionCounters.setLoadRequests((SessionCounters) counters.d, 3);
        SessionCounters.setBannerImpressions((SessionCounters) counters.d, 2);
        h0 device = StaticDeviceInfo.newBuilder();
        device.i();
        StaticDeviceInfo.setBundleId((StaticDeviceInfo) device.d, "com.example.game");
        StaticDeviceInfo.setScreenWidth((StaticDeviceInfo) device.d, 1080);
        StaticDeviceInfo.addAllStores((StaticDeviceInfo) device.d, Arrays.asList("google", "amazon"));
        h0 android = AndroidInfo.newBuilder();
        android.i();
        AndroidInfo.setApiLevel((AndroidInfo) android.d, 35);
        StaticDeviceInfo.setAndroid((StaticDeviceInfo) device.d, (AndroidInfo) android.g());
        h0 viewer = AdViewerRequest.newBuilder();
        viewer.i();
        AdViewerRequest.setSessionCounters((AdViewerRequest) viewer.d, (SessionCounters) counters.g());
        AdViewerRequest.setStaticDeviceInfo((AdViewerRequest) viewer.d, (StaticDeviceInfo) device.g());

        h0 init = InitializationRequest.newBuilder();
        init.i();
        InitializationRequest.setDeviceInfo((InitializationRequest) init.d, DeviceInfo.getDefaultInstance());
        InitializationRequest.setIdfi((InitializationRequest) init.d, "idfi-1");
        InitializationRequest.setIsFirstInit((InitializationRequest) init.d, true);
        InitializationRequest.mutableExtras((InitializationRequest) init.d).put("mediation", "none");
        h0 module = ModuleInitParams.newBuilder();
        module.i();
        ModuleInitParams.setName((ModuleInitParams) module.d, "omid");
        InitializationRequest.addAllModuleInitParams((InitializationRequest) init.d, Collections.singletonList(module.g()));
        h0 payload = UniversalRequestPayload.newBuilder();
        payload.i();
        UniversalRequestPayload.setInitializationRequest((UniversalRequestPayload) payload.d, (InitializationRequest) init.g());
        h0 request = UniversalRequest.newBuilder();
        request.i();
        UniversalRequest.setSharedData((UniversalRequest) request.d, (SharedData) shared.g());
        UniversalRequest.setPayload((UniversalRequest) request.d, (UniversalRequestPayload) payload.g());
        UniversalRequest sent = (UniversalRequest) request.g();

        UniversalRequest received = UniversalRequest.parseFrom(sent.toByteArray());
        assertEquals(sent, received);
        assertEquals(1700000000L, received.getSharedData().getTimestamps().getTimestamp().getSeconds());
        InitializationRequest initRequest = received.getPayload().getInitializationRequest();
        assertTrue(initRequest.getIsFirstInit());
        assertEquals("none", initRequest.getExtrasMap().get("mediation"));
        assertEquals(1, initRequest.getModuleInitParamsList().size());

        AdViewerRequest viewerSent = (AdViewerRequest) viewer.g();
        AdViewerRequest viewerReceived = (AdViewerRequest) AdViewerRequest.getDefaultInstance().getParserForType().parseFrom(viewerSent.toByteString());
        assertEquals(viewerSent, viewerReceived);
    }

    @Test
    public void universalResponseCarriesNativeConfigurationOfInitialization() throws Exception {
        h0 retry = RetryPolicy.newBuilder();
        retry.i();
        RetryPolicy.setMaxDuration((RetryPolicy) retry.d, 20000);
        RetryPolicy.setScalingFactor((RetryPolicy) retry.d, 2.5f);
        h0 timeout = RequestTimeoutPolicy.newBuilder();
        timeout.i();
        RequestTimeoutPolicy.setConnectTimeout((RequestTimeoutPolicy) timeout.d, 3000);
        h0 policy = PolicyConfig.newBuilder();
        policy.i();
        PolicyConfig.setRetryPolicy((PolicyConfig) policy.d, (RetryPolicy) retry.g());
        PolicyConfig.setRequestTimeoutPolicy((PolicyConfig) policy.d, (RequestTimeoutPolicy) timeout.g());
        h0 diagnostics = DiagnosticEventsConfiguration.newBuilder();
        diagnostics.i();
        DiagnosticEventsConfiguration.setEnabled((DiagnosticEventsConfiguration) diagnostics.d, true);
        DiagnosticEventsConfiguration.setMaxBatchSize((DiagnosticEventsConfiguration) diagnostics.d, 50);
        h0 flags = FeatureFlags.newBuilder();
        flags.i();
        FeatureFlags.setAdQualityEnabled((FeatureFlags) flags.d, true);
        h0 configuration = NativeConfiguration.newBuilder();
        configuration.i();
        NativeConfiguration.setInitPolicy((NativeConfiguration) configuration.d, (PolicyConfig) policy.g());
        NativeConfiguration.setDiagnosticEvents((NativeConfiguration) configuration.d, (DiagnosticEventsConfiguration) diagnostics.g());
        NativeConfiguration.setFeatureFlags((NativeConfiguration) configuration.d, (FeatureFlags) flags.g());
        NativeConfiguration.setMaxExtrasSizeKb((NativeConfiguration) configuration.d, 12);
        h0 initialization = InitializationResponse.newBuilder();
        initialization.i();
        InitializationResponse.setNativeConfiguration((InitializationResponse) initialization.d, (NativeConfiguration) configuration.g());
        InitializationResponse.setSessionToken((InitializationResponse) initialization.d, "token");
        h0 payload = UniversalResponsePayload.newBuilder();
        payload.i();
        UniversalResponsePayload.setInitializationResponse((UniversalResponsePayload) payload.d, (InitializationResponse) initialization.g());
        h0 response = UniversalResponse.newBuilder();
        response.i();
        UniversalResponse.setPayload((UniversalResponse) response.d, (UniversalResponsePayload) payload.g());

        UniversalResponse decoded = UniversalResponse.parseFrom(((UniversalResponse) response.g()).toByteArray());

        assertTrue(decoded.getPayload().hasInitializationResponse());
        assertEquals("token", decoded.getPayload().getInitializationResponse().getSessionToken());
        NativeConfiguration config = decoded.getPayload().getInitializationResponse().getNativeConfiguration();
        assertEquals(20000, config.getInitPolicy().getRetryPolicy().getMaxDuration());
        assertEquals(2.5f, config.getInitPolicy().getRetryPolicy().getScalingFactor(), 0f);
        assertEquals(3000, config.getInitPolicy().getRequestTimeoutPolicy().getConnectTimeout());
        assertTrue(config.getDiagnosticEvents().getEnabled());
        assertEquals(50, config.getDiagnosticEvents().getMaxBatchSize());
        assertTrue(config.getFeatureFlags().isAdQualityEnabled());
        assertFalse(config.getFeatureFlags().isCoherenceEnabled());
        assertEquals(12, config.getMaxExtrasSizeKb());
    }

    @Test
    public void presenceOfMessageAndOptionalFieldsSurvivesTheWire() throws Exception {
        // mediation_overrides (26) written by the gateway, no other field
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeMessage(NativeConfiguration.MEDIATION_OVERRIDES_FIELD_NUMBER, MediationOverrides.getDefaultInstance());
        out.flush();
        NativeConfiguration config = NativeConfiguration.parseFromByteString(ByteString.copyFrom(bytes.toByteArray()));
        assertTrue(config.hasMediationOverrides());
        assertFalse(config.hasDebugSettings());

        h0 init = InitializationRequest.newBuilder();
        init.i();
        InitializationRequest.setUadsInitBlob((InitializationRequest) init.d, ByteString.EMPTY);
        InitializationRequest decoded = (InitializationRequest) InitializationRequest.getDefaultInstance().getParserForType()
                .parseFrom(((InitializationRequest) init.g()).toByteArray());
        assertTrue(decoded.hasUadsInitBlob());
        assertFalse(InitializationRequest.getDefaultInstance().hasUadsInitBlob());
    }

    @Test
    public void unknownEnumNumbersReadAsUnrecognized() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeEnum(ErrorResponse.ERROR_CODE_FIELD_NUMBER, 4000);
        out.writeString(ErrorResponse.ERROR_TEXT_FIELD_NUMBER, "boom");
        out.flush();
        ErrorResponse error = (ErrorResponse) ErrorResponse.getDefaultInstance().getParserForType().parseFrom(bytes.toByteArray());
        assertEquals(ErrorCode.UNRECOGNIZED, error.getErrorCode());
        assertEquals("boom", error.getErrorText());
        assertEquals(ErrorCode.PUBLIC_ERROR_CODE_INIT_PROTO, ErrorCode.forNumber(ErrorCode.PUBLIC_ERROR_CODE_INIT_PROTO.getNumber()));
    }

    @Test
    public void payloadHoldsOneRequestAtATime() {
        h0 payload = UniversalRequestPayload.newBuilder();
        payload.i();
        UniversalRequestPayload.setInitializationRequest((UniversalRequestPayload) payload.d, InitializationRequest.getDefaultInstance());
        UniversalRequestPayload.setAdViewerRequest((UniversalRequestPayload) payload.d, AdViewerRequest.getDefaultInstance());
        UniversalRequestPayload built = (UniversalRequestPayload) payload.g();
        assertTrue(built.hasAdViewerRequest());
        assertFalse(built.hasInitializationRequest());
    }
}
