// Stand-in for Google Play Games services' player game event (play-services-games is not served
// here).
package com.google.android.gms.games.playergameevent;

public interface PlayerGameEvent {
}
