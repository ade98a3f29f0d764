// Stand-in for the ironSource mediation SDK's inline store activity (outside code): only the static
// state field that the project reads.
package com.unity3d.ironsourceads.internal.services;

import android.app.Activity;

public class InlineStoreActivity extends Activity {
    public static int e;
}
