/*
 * Base type that gives every ad player an identifier fixed at construction.
 */
package com.unity3d.ads.adplayer;

public abstract class AdPlayerBase {
    public final String adPlayerId;

    public AdPlayerBase(String id) {
        this.adPlayerId = id;
    }
}
