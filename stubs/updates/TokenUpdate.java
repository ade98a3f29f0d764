// Stand-in for the App Check token result of Firebase's App Check interop (renamed, filed under updates by its
// caller): the token it carries.
package updates;

public class TokenUpdate {
    public final String token;

    public TokenUpdate(String token) {
        this.token = token;
    }
}
