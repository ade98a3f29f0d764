// Stand-in for Firebase Sessions' session repository (the served firebase-sessions has no such
// type): under its renamed calls, whether a session is pending (a) and the app going to the
// background (b) or the foreground (c).
package com.google.firebase.sessions;

public interface SharedSessionRepository {
    boolean a();

    void b();

    void c();
}
