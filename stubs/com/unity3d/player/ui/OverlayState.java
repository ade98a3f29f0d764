// Stand-in for the Unity engine's overlay state (outside code): the overlay's alpha.
package com.unity3d.player.ui;

public class OverlayState {
    public float alpha;
}
