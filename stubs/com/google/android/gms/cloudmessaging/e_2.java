// Stand-in for an obfuscated internal class of Firebase Cloud Messaging's IPC (not served here): the messenger of a
// binder that speaks the compat messenger interface.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public class e_2 {
    public final IBinder binder;

    public e_2(IBinder binder) {
        this.binder = binder;
    }
}
