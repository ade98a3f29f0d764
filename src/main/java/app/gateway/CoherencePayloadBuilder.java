package app.gateway;

import com.google.protobuf.GeneratedMessageLite;

public final class CoherencePayloadBuilder extends com.google.protobuf.h0 {
    /**
     * Declares no setters, so data cannot be set through this builder.
     */
    public CoherencePayloadBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
