// Stand-in for the Google Mobile Ads SDK's ad error (h3.a in the app's code): code, message, domain and cause.
package h3;

public class a_2 {
    public final int code;
    public final String message;
    public final String domain;
    public final a_2 cause;

    public a_2(int code, String message, String domain, a_2 cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }
}
