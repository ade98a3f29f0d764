package com.ironsource.adqualitysdk.sdk;

import org.json.JSONObject;

/**
 * A revenue report for an ad shown through a mediation platform.
 */
public class ISAdQualityCustomMediationRevenue {
    private final ISAdQualityMediationNetwork mediationNetwork;
    private final ISAdQualityAdType adType;
    private final double revenue;
    private final String placement;
    private final JSONObject customData;

    /**
     * The fields are read from the builder at build time; customData is the builder's own
     * JSONObject, not a copy.
     */
    private ISAdQualityCustomMediationRevenue(Builder builder) {
        this.mediationNetwork = builder.mediationNetwork;
        this.adType = builder.adType;
        this.revenue = builder.revenue;
        this.placement = builder.placement;
        this.customData = builder.customData;
    }

    public ISAdQualityMediationNetwork getMediationNetwork() {
        return mediationNetwork;
    }

    public ISAdQualityAdType getAdType() {
        return adType;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPlacement() {
        return placement;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public static class Builder {
        /**
         * Defaults are the UNITY network, the UNKNOWN ad type and a revenue of -1.0, which marks
         * the revenue as unset.
         */
        private ISAdQualityMediationNetwork mediationNetwork = ISAdQualityMediationNetwork.UNITY;
        private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
        private double revenue = -1.0d;
        private String placement;
        private JSONObject customData;

        public Builder setMediationNetwork(ISAdQualityMediationNetwork mediationNetwork) {
            this.mediationNetwork = mediationNetwork;
            return this;
        }

        public Builder setAdType(ISAdQualityAdType adType) {
            this.adType = adType;
            return this;
        }

        public Builder setRevenue(double revenue) {
            this.revenue = revenue;
            return this;
        }

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public ISAdQualityCustomMediationRevenue build() {
            // Each build takes the builder's current values, so one builder can make several
            // reports.
            return new ISAdQualityCustomMediationRevenue(this);
        }
    }
}
