// Stand-in for the logger of the ironSource mediation SDK (outside code, filed under logging by its caller): writes
// nothing.
package logging;

public final class Logger {
    private Logger() {
    }

    public static void info(String tag, String message) {
    }

    public static void log(String message) {
    }
}
