// Stand-in for an obfuscated class (the data of a query target) of Cloud Firestore (firebase-firestore is not served here).
package com.google.firebase.firestore.local;

import com.google.firebase.firestore.model.j_2;
import com.google.protobuf.ByteString;

import targets.TargetSource;


/** A target with its id, sequence number, purpose, versions and resume token. */
public final class y0_2 {
    public final TargetSource a;
    public final int b;
    public final long c;
    public final d0_2 d;
    public final j_2 e;
    public final j_2 f;
    public final ByteString g;
    public final Integer h;

    public y0_2(TargetSource target, int targetId, long sequenceNumber, d0_2 purpose, j_2 snapshotVersion,
            j_2 lastLimboFreeSnapshotVersion, ByteString resumeToken, Integer expectedCount) {
        this.a = target;
        this.b = targetId;
        this.c = sequenceNumber;
        this.d = purpose;
        this.e = snapshotVersion;
        this.f = lastLimboFreeSnapshotVersion;
        this.g = resumeToken;
        this.h = expectedCount;
    }
}
