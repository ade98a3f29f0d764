package app.gateway;

import com.google.protobuf.Parser;

import gatewayprotocol.v1.BannerSizeOuterClass$BannerSizeOrBuilder;

/** Gateway protocol message BannerSize (schema: src/main/proto/gateway.proto). */
public final class BannerSize extends com.google.protobuf.j0_2<BannerSize, BannerSizeBuilder> implements BannerSizeOuterClass$BannerSizeOrBuilder {
    public static final int WIDTH_FIELD_NUMBER = 1;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    private static final BannerSize DEFAULT_INSTANCE;
    private static volatile Parser<BannerSize> PARSER;
    private int width_;
    private int height_;

    static {
        BannerSize defaultInstance = new BannerSize();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(BannerSize.class, defaultInstance);
    }

    public final int getWidth() {
        return width_;
    }

    public static void setWidth(BannerSize message, int value) {
        message.width_ = value;
    }

    public final int getHeight() {
        return height_;
    }

    public static void setHeight(BannerSize message, int value) {
        message.height_ = value;
    }

    public static BannerSize getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BannerSizeBuilder newBuilder() {
        return (BannerSizeBuilder) DEFAULT_INSTANCE.n();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"width_", "height_"});
            case 3:
                return new BannerSize();
            case 4:
                return new BannerSizeBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BannerSize> parser = PARSER;
                if (parser == null) {
                    synchronized (BannerSize.class) {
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
