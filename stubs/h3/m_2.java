// Stand-in for the Google Mobile Ads SDK's load error (h3.m in the app's code): the load error (errors.AdLoadError) with its
// response info.
package h3;

public final class m_2 extends errors.AdLoadError {
    public final o_2 responseInfo;

    public m_2(int code, String message, String domain, a_2 cause, o_2 responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }
}
