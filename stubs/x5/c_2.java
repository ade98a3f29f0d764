// Stand-in for an obfuscated class of Firebase App Check (filed under x5; not served here): a token result, its token
// and the error that made it a placeholder.
package x5;

import com.google.firebase.FirebaseException;

public class c_2 {
    public final String a;
    public final FirebaseException b;

    public c_2(String token, FirebaseException error) {
        this.a = token;
        this.b = error;
    }
}
