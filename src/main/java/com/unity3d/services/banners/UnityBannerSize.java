package com.unity3d.services.banners;

/**
 * The size of a banner, in density-independent pixels.
 */
public final class UnityBannerSize {
    private final int width;
    private final int height;

    /**
     * No range check: zero or negative sizes are stored as given.
     */
    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
