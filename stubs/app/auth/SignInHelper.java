// Stand-in for Firebase Authentication's internal sign-in helper (outside code, firebase-auth is not served; filed
// under app.auth by its caller): finishSignIn ends a web sign-in flow once its result is in; the stand-in keeps no
// pending state, so there is nothing to clear.
package app.auth;

import android.content.Context;

public final class SignInHelper {

    public static void finishSignIn(Context context) {
    }
}
