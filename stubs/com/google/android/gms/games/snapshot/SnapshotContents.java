// Stand-in for Google Play Games' saved-game contents (play-services-games is not served here): whether they are
// closed, their handle (renamed zza) and the call that closes them (renamed zzb).
package com.google.android.gms.games.snapshot;

/**
 * Unlike the library's SnapshotContents, this stub has no readFully, writeBytes or modifyBytes.
 */
public interface SnapshotContents {
    boolean isClosed();

    p4.a_2 zza();

    void zzb();
}
