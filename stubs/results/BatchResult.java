// Stand-in for the auth token result of Firebase's auth interop (renamed, filed under results by its caller): the
// token it carries.
package results;

public class BatchResult {
    public final String token;

    public BatchResult(String token) {
        this.token = token;
    }
}
