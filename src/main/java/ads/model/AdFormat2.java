package ads.model;

public enum AdFormat2 {
    BANNER,
    MREC,
    INTERSTITIAL,
    REWARDED,
    NATIVE;

    /**
     * Shared helper, built once when the enum class loads.
     */
    public static final io.perfmark.c_2 helper = new io.perfmark.c_2(2);
}
