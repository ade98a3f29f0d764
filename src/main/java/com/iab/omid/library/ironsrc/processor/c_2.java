package com.iab.omid.library.ironsrc.processor;

import android.view.View;

import app.enummap.JsonFactoryIronsrc;

import org.json.JSONObject;

/**
 * The OMID view processor: the geometry of a view (its place on screen and its size) as JSON; b_2 wraps it.
 */
public final class c_2 implements a_2 {

    public final JSONObject a(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return JsonFactoryIronsrc.create(location[0], location[1], view.getWidth(), view.getHeight());
    }
}
