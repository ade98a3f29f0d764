package app.gateway;

import gatewayprotocol.v1.BannerSizeOuterClass$BannerSizeOrBuilder;

public final class BannerSizeBuilder extends com.google.protobuf.h0<BannerSize, BannerSizeBuilder> implements BannerSizeOuterClass$BannerSizeOrBuilder {
    /**
     * BannerSize.o passes DEFAULT_INSTANCE here when asked for a new builder.
     */
    public BannerSizeBuilder(com.google.protobuf.j0_2 instance) {
        super(instance);
    }

    /**
     * Returns this so calls chain.
     */
    public final BannerSizeBuilder setWidth(int value) {
        i();
        BannerSize.setWidth((BannerSize) d, value);
        return this;
    }

    public final BannerSizeBuilder setHeight(int value) {
        i();
        BannerSize.setHeight((BannerSize) d, value);
        return this;
    }
}
