// Stand-in for an obfuscated internal class of AndroidX WebKit (androidx.webkit is not served here): the
// base of its feature table, a feature that the WebView provider may list by its flag. No provider here
// offers the support-library glue, so no flag is listed.
package androidx.webkit.internal;

public class b_2 {
    public final String featureName;
    public final String featureFlag;

    public b_2(String featureName, String featureFlag, int supportLibInternalVersion) {
        this.featureName = featureName;
        this.featureFlag = featureFlag;
    }

    public boolean isAllowlisted() {
        return java.util.Arrays.asList(m_2.a.r()).contains(featureFlag);
    }

    /** Whether the feature is supported here. */
    public boolean c() {
        return isAllowlisted();
    }
}
