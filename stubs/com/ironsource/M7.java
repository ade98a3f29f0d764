// Stand-in for com.ironsource.M7, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import android.content.Context;

import app.bridge.EncodedResult;

/** The SDK's shared-storage provider: the preferences and editor of a storage source, or null when it has none. */
public class M7 {

    public EncodedResult c(Context context, int source) {
        return null;
    }
}
