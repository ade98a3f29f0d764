// Stand-in for Google Mobile Ads' ad request (outside code, renamed): built from a request builder.
package adrequest;

public class AdRequestData {
    public final RequestBuilder builder;

    public AdRequestData(RequestBuilder builder) {
        this.builder = builder;
    }
}
