// Stand-in for AndroidX WebKit's Profile (androidx.webkit is not served here): a WebView profile; the
// project calls none of its members.
package androidx.webkit;

public interface Profile {
}
