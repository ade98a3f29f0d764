package com.unity3d.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayerForActivityOrService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerFrameLayoutTest {

    @Test
    public void visibleOverlaySwallowsTouchesButNotKeys() {
        Context context = RuntimeEnvironment.getApplication();
        List<InputEvent> injected = new ArrayList<>();
        // Overriding injectEvent records what the frame forwards to the player, without handling
        // it.
        UnityPlayerForActivityOrService player = new UnityPlayerForActivityOrService(context) {
            @Override
            public boolean injectEvent(InputEvent event) {
                injected.add(event);
                return true;
            }
        };
        PlayerFrameLayout frame = new PlayerFrameLayout(context, player);
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // At alpha 0.5 the overlay is visible. Touch and generic motion are refused and not
        // forwarded, but the key still reaches the player.
        frame.surfaceView.overlayState = new OverlayState();
        frame.surfaceView.overlayState.alpha = 0.5f;
        assertFalse(frame.onTouchEvent(touch));
        assertFalse(frame.onGenericMotionEvent(touch));
        frame.onKeyDown(KeyEvent.KEYCODE_BACK, key);
        assertEquals(1, injected.size());

        // At alpha 0 the touch is forwarded, as the second injected event.
        frame.surfaceView.overlayState.alpha = 0f;
        frame.onTouchEvent(touch);
        assertEquals(touch, injected.get(1));
    }
}
