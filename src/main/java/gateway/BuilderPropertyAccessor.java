package gateway;

import app.gateway.AdPlayerConfigRequestBuilder;

/**
 * The property view of an AdPlayerConfigRequest builder (the DSL of the gateway messages): each property reads and
 * writes its field of the message being built.
 */
public final class BuilderPropertyAccessor {
    private final AdPlayerConfigRequestBuilder builder;

    public BuilderPropertyAccessor(AdPlayerConfigRequestBuilder builder) {
        this.builder = builder;
    }

    public final String getMediationAdUnitId() {
        return ((AdPlayerConfigRequest) builder.d).getMediationAdUnitId();
    }

    /**
     * A null value throws NullPointerException from the message's setter.
     */
    public final void setMediationAdUnitId(String value) {
        // i() runs before every write to d; the getter skips it.
        builder.i();
        AdPlayerConfigRequest.setMediationAdUnitId((AdPlayerConfigRequest) builder.d, value);
    }
}
