// Stand-in for Firebase Sessions' component (the served firebase-sessions is not among the build's libraries): its
// session repository, under its renamed call.
package com.google.firebase.sessions;

public interface FirebaseSessionsComponent {
    SharedSessionRepository a();
}
