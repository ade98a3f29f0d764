package compat;

import android.widget.EdgeEffect;

/**
 * Edge effect calls that exist from API 31: the stretch a pull consumes, and the stretch left.
 */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    /**
     * Calling this below API 31 fails; EdgeEffectLegacy covers older levels.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        // Zero once no stretch is left.
        return edgeEffect.getDistance();
    }
}
