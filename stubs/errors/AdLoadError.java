// Stand-in for the Google Mobile Ads SDK's load error (play-services-ads is not served here; filed under errors by
// its callers): the error code and message that a failed load hands its listener.
package errors;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
