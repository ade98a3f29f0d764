// Stand-in for an obfuscated internal class of the IronSource mediation SDK (outside code): the device's facts as
// android.os.Build gives them (API level b, maker c, model d, OS name e, OS version f).
package com.ironsource;

import android.content.Context;
import android.os.Build;

public final class qd {
    public final int b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    private qd() {
        this.b = Build.VERSION.SDK_INT;
        this.c = Build.MANUFACTURER;
        this.d = Build.MODEL;
        this.e = "Android";
        this.f = Build.VERSION.RELEASE;
    }

    public static qd a(Context context) {
        return new qd();
    }
}
