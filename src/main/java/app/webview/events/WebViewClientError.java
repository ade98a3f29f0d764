/*
 * Describes a web view client error by URL and reason, with value equality over both fields.
 */
package app.webview.events;

public final class WebViewClientError {
    public final String url;
    public final ErrorReason reason;

    public WebViewClientError(String url, ErrorReason reason) {
        this.url = url;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // reason is compared by reference, while url uses equals and must be non-null, as
            // hashCode also requires.
            return (obj instanceof WebViewClientError) && this.url.equals(((WebViewClientError) obj).url) && this.reason == ((WebViewClientError) obj).reason;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The status code is always null and adds nothing to the hash.
        return ((this.url.hashCode() * 31) + this.reason.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "WebViewClientError(url=" + this.url + ", reason=" + this.reason + ", statusCode=null)";
    }
}
