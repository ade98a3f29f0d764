package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;

import gatewayprotocol.v1.HeaderBiddingTokenOuterClass$TokenCountersOrBuilder;

public final class TokenCounters extends com.google.protobuf.j0_2<TokenCounters, HeaderBiddingTokenCountersBuilder> implements HeaderBiddingTokenOuterClass$TokenCountersOrBuilder {
    private int seq_;
    private int starts_;
    private int wins_;
    private static final TokenCounters DEFAULT_INSTANCE;
    private static volatile Parser<TokenCounters> PARSER = null;
    public static final int SEQ_FIELD_NUMBER = 1;
    public static final int WINS_FIELD_NUMBER = 2;
    public static final int STARTS_FIELD_NUMBER = 3;

    public static void setSeq(TokenCounters tokenCounters, int i) {
        tokenCounters.seq_ = i;
    }

    public static void setWins(TokenCounters tokenCounters, int i) {
        tokenCounters.wins_ = i;
    }

    public static void setStarts(TokenCounters tokenCounters, int i) {
        tokenCounters.starts_ = i;
    }

    public static TokenCounters getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static HeaderBiddingTokenCountersBuilder newBuilder() {
        return (HeaderBiddingTokenCountersBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object o(int i) {
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"seq_", "wins_", "starts_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004", objArr);
            case 3:
                return new TokenCounters();
            case 4:
                return new HeaderBiddingTokenCountersBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TokenCounters.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                ErrorReporter.fail();
                return null;
        }
    }

    static {
        TokenCounters tokenCounters = new TokenCounters();
        DEFAULT_INSTANCE = tokenCounters;
        GeneratedMessageLite.registerDefaultInstance(TokenCounters.class, tokenCounters);
    }
}
