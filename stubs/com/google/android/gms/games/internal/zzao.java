// Stand-in for an obfuscated internal interface of Google Play Games services (play-services-games
// is not served here): the games service, under its renamed calls.
package com.google.android.gms.games.internal;

import android.content.Intent;

import com.google.android.gms.games.PlayerEntity;

public interface zzao {
    Object zzx();

    void zzC(Object contents);

    Intent zzN(PlayerEntity player);
}
