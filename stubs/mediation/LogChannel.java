// Stand-in for the log channels of the ironSource mediation SDK (outside code, filed under mediation by its caller):
// writes nothing.
package mediation;

public enum LogChannel {
    INTERNAL;

    public void error(String message) {
    }
}
