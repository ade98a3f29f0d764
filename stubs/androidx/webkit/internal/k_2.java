// Stand-in for an obfuscated internal class of AndroidX WebKit (androidx.webkit is not served here): its
// table of WebView features (only those that the project reads) and the error thrown when one is missing.
package androidx.webkit.internal;

public final class k_2 {
    public static final b_2 d = new b_2("WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER", 0);
    public static final b_2 e = new b_2("MULTI_PROCESS", "MULTI_PROCESS_QUERY", 0);
    public static final b_2 f = new b_2("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_LISTENER", 0);
    public static final b_2 h = new b_2("GET_VARIATIONS_HEADER", "GET_VARIATIONS_HEADER", 0);
    public static final b_2 i = new b_2("MULTI_PROFILE", "MULTI_PROFILE", 0);

    private k_2() {
    }

    public static UnsupportedOperationException a() {
        return new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
    }
}
