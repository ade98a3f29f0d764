// Stand-in for com.google.android.gms.games.snapshot.SnapshotMetadataChange (play-services-games is not served here):
// only the type.
package com.google.android.gms.games.snapshot;

public class SnapshotMetadataChange {
}
