// Stand-in for com.vungle.ads.internal.model.AdPayload, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.vungle.ads.internal.model;

public class AdPayload {

    public static class AdUnit {
        public String getCampaign() {
            return null;
        }

        public Object getTemplateSettings() {
            return null;
        }
    }

    public static class CacheableReplacement {
        public String getUrl() {
            return null;
        }
    }

    public Object adUnit() {
        return null;
    }
}
