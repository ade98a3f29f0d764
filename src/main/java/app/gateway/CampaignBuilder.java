package app.gateway;

/** Builder of the gateway protocol message Campaign. */
public final class CampaignBuilder extends com.google.protobuf.h0<Campaign, CampaignBuilder> {
    /**
     * Receives the default instance of Campaign; it declares no setters of its own.
     */
    public CampaignBuilder(com.google.protobuf.j0_2 defaultInstance) {
        super(defaultInstance);
    }
}
