// Stand-in for an obfuscated listener interface of the IronSource mediation SDK (outside code): told when its
// initialization has succeeded or failed.
package com.ironsource;

import com.google.android.gms.internal.games_v2.y_2;

public interface id_2 {
    void onSuccess();

    void a(y_2 error);
}
