// Stand-in for Firebase Sessions' clock (the served firebase-sessions has it with other members):
// the current time, under its renamed call.
package com.google.firebase.sessions;

public interface TimeProvider {
    Time a();
}
