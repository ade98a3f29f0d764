// Stand-in for Firebase Sessions' point in time (not in the served firebase-sessions): b is the
// time in microseconds.
package com.google.firebase.sessions;

public final class Time {
    public final long b;

    public Time(long microseconds) {
        this.b = microseconds;
    }
}
