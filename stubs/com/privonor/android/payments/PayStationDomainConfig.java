// Stand-in for the vendor's payments module (com.privonor.android.payments): payment is not rebuilt.
package com.privonor.android.payments;

public final class PayStationDomainConfig {
    public final String productionDomain;
    public final String sandboxDomain;

    private PayStationDomainConfig(String productionDomain, String sandboxDomain) {
        this.productionDomain = productionDomain;
        this.sandboxDomain = sandboxDomain;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productionDomain;
        private String sandboxDomain;

        public Builder setProductionDomain(String domain) {
            this.productionDomain = domain;
            return this;
        }

        public Builder setSandboxDomain(String domain) {
            this.sandboxDomain = domain;
            return this;
        }

        public PayStationDomainConfig build() {
            return new PayStationDomainConfig(productionDomain, sandboxDomain);
        }
    }
}
