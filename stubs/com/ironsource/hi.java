// Stand-in for com.ironsource.hi, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

/** The background of a full-screen ad's layout under the system bars: a plain fill of the given colour. */
public class hi extends ColorDrawable {
    public final View view;

    public hi(Integer color, View view) {
        super(color);
        this.view = view;
    }
}
