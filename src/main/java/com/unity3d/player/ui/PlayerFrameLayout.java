/*
 * Root view that hosts the player's PlayerSurface and forwards input to the player. Key events and
 * motion events go to injectEvent, whose result becomes the view's handled flag. Touch and generic
 * motion events are not forwarded while the surface's overlay is present with alpha above zero. In
 * that case they are reported as unhandled. Key events are forwarded whether or not an overlay is
 * showing.
 */
package com.unity3d.player.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.unity3d.player.PlayerSurface;
import com.unity3d.player.UnityPlayerForActivityOrService;

public final class PlayerFrameLayout extends FrameLayout {
    public final UnityPlayerForActivityOrService player;
    public final PlayerSurface surfaceView;

    public PlayerFrameLayout(Context context, UnityPlayerForActivityOrService player) {
        super(context);
        this.player = player;
        this.surfaceView = new PlayerSurface(player);
        // The surface is the only child added here and fills the frame, as FrameLayout children do
        // by default.
        addView(this.surfaceView);
    }

    @Override
    public final boolean onGenericMotionEvent(MotionEvent event) {
        OverlayState overlayState = this.surfaceView.overlayState;
        // A visible overlay swallows the event
        if (overlayState != null && overlayState.alpha > 0.0f) {
            return false;
        }
        return this.player.injectEvent(event);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handlers pass the event through without an overlay check.
        return this.player.injectEvent(event);
    }

    @Override
    public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
        return this.player.injectEvent(event);
    }

    @Override
    public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return this.player.injectEvent(event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.player.injectEvent(event);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        OverlayState overlayState = this.surfaceView.overlayState;
        // Same overlay test as onGenericMotionEvent. A null overlay or an alpha of exactly 0.0
        // lets the touch through to the player.
        if (overlayState != null && overlayState.alpha > 0.0f) {
            return false;
        }
        return this.player.injectEvent(event);
    }
}
