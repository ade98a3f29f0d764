// Stand-in for an obfuscated internal class of AndroidX WebKit (androidx.webkit is not served here):
// the factory of the WebView provider's support-library glue. No provider here offers that glue, so
// it reports no features, as AndroidX does for a WebView APK without it.
package androidx.webkit.internal;

public final class m_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    public String[] r() {
        return new String[0];
    }
}
