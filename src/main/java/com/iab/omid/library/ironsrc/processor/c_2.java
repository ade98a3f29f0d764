package com.iab.omid.library.ironsrc.processor;

import android.view.View;

import app.enummap.JsonFactoryIronsrc;

import org.json.JSONObject;

/**
 * Reports a view's place on screen and size as JSON, the view info of the tree walker's not-visible events.
 */
public final class c_2 implements a_2 {

    public c_2() {
    }

    public final JSONObject a(View view) {
        if (view == null) {
            // A null view reports zeros for position and size instead of failing.
            return JsonFactoryIronsrc.create(0, 0, 0, 0);
        }
        int[] location = new int[2];
        // These are screen coordinates in pixels, not coordinates within the parent.
        view.getLocationOnScreen(location);
        return JsonFactoryIronsrc.create(location[0], location[1], view.getWidth(), view.getHeight());
    }
}
