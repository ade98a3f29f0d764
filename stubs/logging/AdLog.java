// Stand-in for the internal logger of an outside mediation SDK (filed under logging by its caller): writes
// nothing.
package logging;

public enum AdLog {
    INTERNAL;

    public void log(String message) {
    }
}
