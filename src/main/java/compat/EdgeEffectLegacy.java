package compat;

import android.widget.EdgeEffect;

/**
 * Edge effect pull before API 31, which reports no consumed distance.
 */
public final class EdgeEffectLegacy {
    private EdgeEffectLegacy() {
    }

    /**
     * Unlike onPullDistance, the consumed distance is not returned.
     */
    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
