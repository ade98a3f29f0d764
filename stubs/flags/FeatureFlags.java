// Stand-in for the feature flags that AndroidX WebKit's multi-process check reads (shown by no file):
// no flag is enabled here.
package flags;

public final class FeatureFlags {
    private FeatureFlags() {
    }

    public static boolean isEnabled(String flag) {
        return false;
    }
}
