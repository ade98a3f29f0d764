// Stand-in for Google Play Games services' saved-game metadata (play-services-games is not served
// here).
package com.google.android.gms.games.snapshot;

/**
 * Only getSnapshotId; the library's SnapshotMetadata has many more getters.
 */
public interface SnapshotMetadata {
    String getSnapshotId();
}
