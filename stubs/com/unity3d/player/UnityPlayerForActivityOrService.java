// Stand-in for the Unity engine's player (outside code): no engine runs behind it; it takes the
// input events that the player's views hand on and reports them as not consumed.
package com.unity3d.player;

import android.content.Context;
import android.view.InputEvent;

public class UnityPlayerForActivityOrService {
    private final Context context;

    public UnityPlayerForActivityOrService(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean injectEvent(InputEvent event) {
        return false;
    }
}
