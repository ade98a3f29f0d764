package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.AdResponseOuterClass$AdResponseOrBuilder;

/** Gateway protocol message AdResponse (schema: src/main/proto/gateway.proto). */
public final class AdResponse extends com.google.protobuf.j0_2<AdResponse, AdResponseBuilder> implements AdResponseOuterClass$AdResponseOrBuilder {
    private static final AdResponse DEFAULT_INSTANCE;
    public static final int SESSION_TOKEN_FIELD_NUMBER = 1;
    public static final int GAME_ID_FIELD_NUMBER = 2;
    public static final int PLACEMENT_ID_FIELD_NUMBER = 3;
    private static volatile Parser<AdResponse> PARSER;
    private com.google.protobuf.ByteString sessionToken_ = com.google.protobuf.ByteString.EMPTY;
    private String gameId_ = "";
    private com.google.protobuf.ByteString placementId_ = com.google.protobuf.ByteString.EMPTY;

    static {
        AdResponse defaultInstance = new AdResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(AdResponse.class, defaultInstance);
    }

    /** What the ad viewer is handed with its page: the session token, the game id and the placement (WebViewAdLoader). */
    public final com.google.protobuf.ByteString getSessionToken() {
        return sessionToken_;
    }

    public static void setSessionToken(AdResponse message, com.google.protobuf.ByteString value) {
        message.sessionToken_ = value;
    }

    public final String getGameId() {
        return gameId_;
    }

    public static void setGameId(AdResponse message, String value) {
        message.gameId_ = value;
    }

    public final com.google.protobuf.ByteString getPlacementId() {
        return placementId_;
    }

    public static void setPlacementId(AdResponse message, com.google.protobuf.ByteString value) {
        message.placementId_ = value;
    }

    public static AdResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AdResponseBuilder newBuilder() {
        return (AdResponseBuilder) DEFAULT_INSTANCE.n();
    }

    // Answers the protobuf runtime's requests, picked by the ordinal of its MethodToInvoke.
    @Override
    public final Object o(int method) {
        switch (method) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\n\u0002\u0208\u0003\n", new Object[]{"sessionToken_", "gameId_", "placementId_"});
            case 3:
                return new AdResponse();
            case 4:
                return new AdResponseBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<AdResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (AdResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
