package androidx.webkit.internal;

import android.os.Build;

import java.util.HashSet;

/**
 * Exposes a {@link ConditionallySupportedFeature#isSupported()} API for checking whether a WebView
 * feature is supported at runtime.
 *
 * This does _not_ include checking for multi-process mode.
 *
 */
public abstract class ConditionalFeature implements ConditionallySupportedFeature {
    /** The name of this feature. */
    public final String featureName;

    /** String used to check against the supported-feature list of the WebView provider. */
    public final String featureFlag;

    /** Every feature created so far. */
    public static final HashSet instances = new HashSet<>();

    public ConditionalFeature(String featureName, String featureFlag) {
        this.featureName = featureName;
        this.featureFlag = featureFlag;
        instances.add(this);
    }

    @Override
    public final String a() {
        return featureName;
    }

    /**
     * Used by subclasses to check whether this feature is implemented in the current runtime.
     * Subclasses of {@link ConditionalFeature} override this method, which is
     * then used to calculate the overall result of {@link #isSupported()}.
     * @return whether this feature is supported by the current runtime.
     */
    public abstract boolean isSupportedNatively();

    /**
     * @return whether the WebView provider lists this feature's flag, or on eng and userdebug
     *     builds the flag with a ":dev" suffix.
     */
    public boolean isAllowlisted() {
        if (SupportedFeatures.supportedFeatures.contains(featureFlag)){
            return true;
        } if ("eng".equals(Build.TYPE) || "userdebug".equals(Build.TYPE)) {
            if (SupportedFeatures.supportedFeatures.contains(featureFlag.concat(":dev"))){
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isSupported() {
        boolean isSupported;
        if (isSupportedNatively()) {
            isSupported = true;
        } else if (isAllowlisted()) {
            isSupported = true;
        } else {
            isSupported = false;
        }
        return isSupported;
    }
}
