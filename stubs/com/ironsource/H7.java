// Stand-in for com.ironsource.H7, an obfuscated internal of the ironSource mediation SDK (outside code): a network
// watcher that registers (b) and unregisters (a) its receiver.
package com.ironsource;

import android.content.Context;

public interface H7 {
    void a(Context context);

    void b(Context context);
}
