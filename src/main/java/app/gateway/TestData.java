package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.TestDataOuterClass$TestDataOrBuilder;

/** Gateway protocol message TestData (schema: src/main/proto/gateway.proto). */
public final class TestData extends com.google.protobuf.j0_2<TestData, TestDataBuilder> implements TestDataOuterClass$TestDataOrBuilder {
    public static final int EXCHANGE_TEST_MODE_FIELD_NUMBER = 1;
    private static final TestData DEFAULT_INSTANCE;
    private static volatile Parser<TestData> PARSER;
    private int bitField0_;
    private int exchangeTestMode_;

    static {
        TestData defaultInstance = new TestData();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(TestData.class, defaultInstance);
    }

    public final boolean hasExchangeTestMode() {
        return (bitField0_ & 1) != 0;
    }

    public final int getExchangeTestMode() {
        return exchangeTestMode_;
    }

    public static void setExchangeTestMode(TestData message, int value) {
        message.bitField0_ |= 1;
        message.exchangeTestMode_ = value;
    }

    public static TestData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TestDataBuilder newBuilder() {
        return (TestDataBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000", new Object[]{"bitField0_", "exchangeTestMode_"});
            case 3:
                return new TestData();
            case 4:
                return new TestDataBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TestData> parser = PARSER;
                if (parser == null) {
                    synchronized (TestData.class) {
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
