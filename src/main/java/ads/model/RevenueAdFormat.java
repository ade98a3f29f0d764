package ads.model;

public enum RevenueAdFormat {
    BANNER,
    MREC,
    INTERSTITIAL,
    REWARDED,
    NATIVE;

    // The merged copy also built an io.perfmark.c_2 helper here when the enum loaded; nothing
    // reads it and nobody declares that class, so the enum holds only its constants.
}
