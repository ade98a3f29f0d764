/*
 * An immutable pair of an ad object and a protobuf byte string; only the ad object is
 * null-checked.
 */
package ads.recovery;

import ads.model.AdObject;

public final class ProtoConfigHolder {
    public final AdObject config;
    public final com.google.protobuf.ByteString protoStore;

    public ProtoConfigHolder(AdObject config, com.google.protobuf.ByteString protoStore) {
        config.getClass();
        this.config = config;
        this.protoStore = protoStore;
    }
}
