// Stand-in for the ironSource mediation SDK's error (outside code; filed under errors by its callers): a code and a
// message.
package errors;

public class ErrorInfo {
    public final int code;
    public final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "errorCode:" + code + ", errorMessage:" + message;
    }
}
