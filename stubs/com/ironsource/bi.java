// Stand-in for the ironSource mediation SDK's banner ad view (outside code, renamed).
package com.ironsource;

import android.content.Context;
import android.widget.FrameLayout;

public class bi extends FrameLayout {
    public bi(Context context) {
        super(context);
    }
}
