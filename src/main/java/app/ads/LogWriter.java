package app.ads;

/**
 * Where the SDK's log lines may be written besides the system log.
 */
public interface LogWriter {
}
