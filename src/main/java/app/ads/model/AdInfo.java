/*
 * Immutable holder pairing an ad's width and height with its placement id, all fixed at
 * construction.
 */
package app.ads.model;

public final class AdInfo {
    public final int width;
    public final int height;
    public final String placementId;

    public AdInfo(int width, int height, String placementId) {
        this.width = width;
        this.height = height;
        this.placementId = placementId;
    }
}
