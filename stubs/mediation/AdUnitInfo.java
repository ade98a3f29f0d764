// Stand-in for the error of the ironSource mediation SDK (outside code, filed under mediation by its caller): a code
// and a message.
package mediation;

public class AdUnitInfo {
    public final int errorCode;
    public final String errorMessage;

    public AdUnitInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "errorCode:" + errorCode + ", errorMessage:" + errorMessage;
    }
}
