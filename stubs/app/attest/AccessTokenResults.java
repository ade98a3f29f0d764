// Stand-in for Firebase Authentication's internal builder of a token result (renamed, merged into app.attest;
// firebase-auth is not served here): the result that holds a given token.
package app.attest;

import com.google.firebase.auth.GetTokenResult;

public final class AccessTokenResults {
    private AccessTokenResults() {
    }

    public static GetTokenResult fromToken(String token) {
        return new GetTokenResult(token);
    }
}
