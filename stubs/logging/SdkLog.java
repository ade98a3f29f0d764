// Stand-in for the API logger of an outside mediation SDK (filed under logging by its caller): writes nothing.
package logging;

public enum SdkLog {
    API;

    public void log(String message) {
    }
}
