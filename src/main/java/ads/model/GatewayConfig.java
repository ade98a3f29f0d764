/*
 * Wraps a gateway URL string; equality and hash depend on the url alone, which must be non-null.
 */
package ads.model;

public final class GatewayConfig {

    public final String url;

    public GatewayConfig(String url) {
        this.url = url;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof GatewayConfig) && this.url.equals(((GatewayConfig) obj).url);
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return "GatewayUrl(url=" + this.url + ')';
    }
}
