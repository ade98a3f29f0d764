// Stand-in for com.facebook.appevents.m_2, an obfuscated type of an outside SDK: the app-events logger; it logs nothing
// here.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class m_2 {
    public m_2(Context context, String applicationId) {
    }

    public void h(Bundle parameters, String eventName) {
    }
}
