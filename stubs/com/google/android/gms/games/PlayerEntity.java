// Stand-in for Google Play Games services' parcelable player (play-services-games is not served
// here): a copy of a player.
package com.google.android.gms.games;

public class PlayerEntity implements Player {
    public final Player source;

    public PlayerEntity(Player source) {
        this.source = source;
    }
}
