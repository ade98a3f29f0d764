package androidx.webkit.internal;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Holds the feature names reported by the WebView provider.
 */
public abstract class SupportedFeatures {
    /** HashSet that contains all supported WebViewProvider features. */
    public static final HashSet supportedFeatures =
            new HashSet<>(Arrays.asList(m_2.a.r()));
}
