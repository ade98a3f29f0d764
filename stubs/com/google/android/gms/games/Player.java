// Stand-in for Google Play Games services' player (play-services-games is not served here).
package com.google.android.gms.games;

public interface Player {
}
