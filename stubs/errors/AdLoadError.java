// Stand-in for the Google Mobile Ads SDK's load error (play-services-ads is not served here; filed under errors by
// its callers): the ad error (h3.a_2, its code, message, domain and cause) that a failed load hands its listener.
package errors;

public class AdLoadError extends h3.a_2 {
    public AdLoadError(int code, String message) {
        this(code, message, null, null);
    }

    public AdLoadError(int code, String message, String domain, h3.a_2 cause) {
        super(code, message, domain, cause);
    }
}
