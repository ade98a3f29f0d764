// Stand-in for the Unity engine's player surface (outside code): a plain view with the overlay
// state that the player's frame reads.
package com.unity3d.player;

import android.view.View;

import com.unity3d.player.ui.OverlayState;

public class PlayerSurface extends View {
    public OverlayState overlayState;

    public PlayerSurface(UnityPlayerForActivityOrService player) {
        super(player.getContext());
    }
}
