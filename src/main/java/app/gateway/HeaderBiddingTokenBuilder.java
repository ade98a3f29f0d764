/*
 * Fills in a HeaderBiddingToken message through chained calls, one per field, covering token,
 * device, session and privacy data. Each setter calls i(), hands d and its argument to the
 * like-named static setter on HeaderBiddingToken, and returns this. putAllExtras alone does work
 * of its own, converting every map value to a string.
 */
package app.gateway;

import com.google.protobuf.ByteString;

import java.util.Map;

import gatewayprotocol.v1.HeaderBiddingTokenOuterClass$HeaderBiddingTokenOrBuilder;

public final class HeaderBiddingTokenBuilder extends com.google.protobuf.h0<HeaderBiddingToken, HeaderBiddingTokenBuilder> implements HeaderBiddingTokenOuterClass$HeaderBiddingTokenOrBuilder {
    /**
     * Only hands the instance on to the superclass; the builder keeps no fields of its own.
     */
    public HeaderBiddingTokenBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }

    public final HeaderBiddingTokenBuilder setTokenId(ByteString value) {
        // Every setter calls i() before reading d, and a new setter should keep that order.
        i();
        // The cast throws ClassCastException if d holds anything but a HeaderBiddingToken; what
        // gets stored for a null argument is decided by HeaderBiddingToken.
        HeaderBiddingToken.setTokenId((HeaderBiddingToken) d, value);
        return this;
    }

    /**
     * Takes a named RequestType constant; the int form below covers numbers given directly.
     */
    public final HeaderBiddingTokenBuilder setRequestType(RequestType value) {
        i();
        HeaderBiddingToken.setRequestType((HeaderBiddingToken) d, value);
        return this;
    }

    /**
     * Passes the raw number on as is, so any int, including one with no RequestType constant,
     * reaches HeaderBiddingToken.
     */
    public final HeaderBiddingTokenBuilder setRequestTypeValue(int value) {
        i();
        HeaderBiddingToken.setRequestTypeValue((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setTimestamps(Timestamps value) {
        i();
        HeaderBiddingToken.setTimestamps((HeaderBiddingToken) d, value);
        return this;
    }

    /**
     * The enum and int forms here mirror the request type pair above.
     */
    public final HeaderBiddingTokenBuilder setAdFormat(AdFormat value) {
        i();
        HeaderBiddingToken.setAdFormat((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setAdFormatValue(int value) {
        i();
        HeaderBiddingToken.setAdFormatValue((HeaderBiddingToken) d, value);
        return this;
    }

    /** The token configuration's extras go out as strings. */
    public final HeaderBiddingTokenBuilder putAllExtras(Map<String, ?> values) {
        // i() runs before mutableExtras is fetched, in the same order as the plain setters.
        i();
        // New entries are added to the extras already on d rather than replacing them; as Map.put
        // requires, a key that is already present takes the new value.
        Map<String, String> extras = HeaderBiddingToken.mutableExtras((HeaderBiddingToken) d);
        // An empty map adds nothing but still returns this; a null map throws NullPointerException
        // at entrySet().
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            // For example {retries=3, debug=true} stores "3" and "true"; String.valueOf turns a
            // null value into the text "null", while keys pass through unchanged.
            extras.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return this;
    }

    public final HeaderBiddingTokenBuilder setMediation(MediationInfoProto value) {
        i();
        HeaderBiddingToken.setMediation((HeaderBiddingToken) d, value);
        return this;
    }

    /**
     * The text is passed on unchanged.
     */
    public final HeaderBiddingTokenBuilder setPlacementId(String value) {
        i();
        HeaderBiddingToken.setPlacementId((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setMediationAdUnitId(String value) {
        i();
        HeaderBiddingToken.setMediationAdUnitId((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setBanner(BannerSize value) {
        i();
        HeaderBiddingToken.setBanner((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setPrivacy(ByteString value) {
        i();
        HeaderBiddingToken.setPrivacy((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setLegacyFlowUserConsent(ByteString value) {
        i();
        HeaderBiddingToken.setLegacyFlowUserConsent((HeaderBiddingToken) d, value);
        return this;
    }

    /**
     * This is the only boolean-typed field, and the primitive parameter cannot be null.
     */
    public final HeaderBiddingTokenBuilder setIsFirstInit(boolean value) {
        i();
        HeaderBiddingToken.setIsFirstInit((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setAnalyticsUserId(String value) {
        i();
        HeaderBiddingToken.setAnalyticsUserId((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setTestData(TestData value) {
        i();
        HeaderBiddingToken.setTestData((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setCounters(TokenCounters value) {
        i();
        HeaderBiddingToken.setCounters((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setClientInfo(ClientInfo value) {
        i();
        HeaderBiddingToken.setClientInfo((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setStaticDeviceInfo(StaticDeviceInfo value) {
        i();
        HeaderBiddingToken.setStaticDeviceInfo((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setSessionCounters(SessionCounters value) {
        i();
        HeaderBiddingToken.setSessionCounters((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setPii(Pii value) {
        i();
        HeaderBiddingToken.setPii((HeaderBiddingToken) d, value);
        return this;
    }

    /**
     * ByteString setters such as this one pass the bytes as given; no conversion happens in the
     * builder.
     */
    public final HeaderBiddingTokenBuilder setAuid(ByteString value) {
        i();
        HeaderBiddingToken.setAuid((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setDynamicDeviceInfo(DynamicDeviceInfo value) {
        i();
        HeaderBiddingToken.setDynamicDeviceInfo((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setInitializationData(InitializationData value) {
        i();
        HeaderBiddingToken.setInitializationData((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setLimitedSession(LimitedSessionToken value) {
        i();
        HeaderBiddingToken.setLimitedSession((HeaderBiddingToken) d, value);
        return this;
    }

    /**
     * Coherence token and signals are two separate ByteString fields, each set by its own call.
     */
    public final HeaderBiddingTokenBuilder setCoherenceToken(ByteString value) {
        i();
        HeaderBiddingToken.setCoherenceToken((HeaderBiddingToken) d, value);
        return this;
    }

    public final HeaderBiddingTokenBuilder setCoherenceSignals(ByteString value) {
        i();
        HeaderBiddingToken.setCoherenceSignals((HeaderBiddingToken) d, value);
        return this;
    }
}
