// Stand-in for an obfuscated class of Firebase Sessions (filed under c7; firebase-sessions is not served here): the
// session lifecycle service over the shared session repository.
package c7;

import com.google.firebase.sessions.SharedSessionRepository;

public class t0 {
    public final SharedSessionRepository a;

    public t0(SharedSessionRepository repository) {
        this.a = repository;
    }
}
