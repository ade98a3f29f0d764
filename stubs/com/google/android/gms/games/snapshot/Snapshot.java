// Stand-in for Google Play Games' saved game (play-services-games is not served here): its contents.
package com.google.android.gms.games.snapshot;

/**
 * Unlike the library's Snapshot, this stub has no getMetadata.
 */
public interface Snapshot {
    SnapshotContents getSnapshotContents();
}
