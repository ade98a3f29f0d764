// Stand-in for Firebase's internal id-token result (firebase-auth-interop, renamed; not among the build's
// libraries): the token, or null after a sign-out.
package app.token;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
