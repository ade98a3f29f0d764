package androidx.webkit.internal;

import flags.FeatureFlags;

/**
 * A feature that additionally requires the WebView provider to run in multi-process mode.
 */
public final class MultiProcessFeature extends b_2 {
    private static final String sFlag = "MULTI_PROCESS";
    @Override
    public final boolean isAllowlisted() {
        if (!super.isAllowlisted()) {
            return false;
        }

        if (!FeatureFlags.isEnabled(sFlag)) {
            return false;
        }

        if (!k_2.e.isAllowlisted()) {
            throw k_2.a();
        }

        return m_2.a.getStatics().isMultiProcessEnabled();
    }

    /**
     * Constructs a named WebView feature and its corresponding feature flag
     * @param featureName         name of this feature
     * @param featureFlag         the flag associated with this feature
     * @param supportLibInternalVersion passed on to the superclass
     */
    public MultiProcessFeature(String featureName,
                          String featureFlag,
                          int supportLibInternalVersion) {
        super(featureName, featureFlag, supportLibInternalVersion);
    }
}
