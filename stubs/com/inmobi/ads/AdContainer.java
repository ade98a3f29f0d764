// Stand-in for com.inmobi.ads.AdContainer, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package com.inmobi.ads;

public interface AdContainer {

    default Object getDataModel() {
        return null;
    }

    final class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }
}
