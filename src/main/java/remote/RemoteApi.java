package remote;

/**
 * The API whose calls are sent to a remote service as requests.
 */
public abstract class RemoteApi {
}
