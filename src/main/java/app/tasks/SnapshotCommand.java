/*
 * Describes a Play Games call by an operation code, a tag string and a flag. As a factory (a), it
 * builds a TaskApiCall whose run step is a new SnapshotCommand with a derived code. As a
 * RemoteCall (accept), it calls the matching zzai method with that tag and flag. Operation 4 leads
 * to code 3 and a write, 6 leads to 5 and a read, and any other code leads to 7 and a read.
 * toString gives a readable label only for operation 10.
 */
package app.tasks;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.internal.firebase_auth_api.h5_2;
import com.google.android.gms.internal.games_v2.zzap;
import com.google.android.gms.internal.games_v2.zzau;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class SnapshotCommand implements zzau, RemoteCall, zzap {
    public final int operation;
    public final String tag;
    public final boolean appLink;

    public SnapshotCommand(int operation, String tag, boolean appLink) {
        this.operation = operation;
        this.tag = tag;
        this.appLink = appLink;
    }

    /**
     * Fixes operation at 1, which a treats as the default read path. The arguments come in the
     * reverse order of the three-argument constructor.
     */
    public SnapshotCommand(boolean appLink, String tag) {
        this.operation = 1;
        this.appLink = appLink;
        this.tag = tag;
    }

    @Override
    public Task a(GoogleApi googleApi) {
        switch (this.operation) {
            case 4: {
                TaskApiCall.Builder b = TaskApiCall.builder();
                boolean appLinkFlag = this.appLink;
                String snapshotTag = this.tag;
                // The derived command carries the same tag and flag. accept then routes code 3 to
                // zzS.
                b.run(new SnapshotCommand(3, snapshotTag, appLinkFlag));
                b.setMethodKey(6699);
                return googleApi.doWrite(b.build());
            }
            case 6: {
                TaskApiCall.Builder b = TaskApiCall.builder();
                boolean appLinkFlag = this.appLink;
                String snapshotTag = this.tag;
                b.run(new SnapshotCommand(5, snapshotTag, appLinkFlag));
                // Code 5 makes accept call zzw.
                b.setMethodKey(6702);
                return googleApi.doRead(b.build());
            }
            default: {
                TaskApiCall.Builder b = TaskApiCall.builder();
                boolean appLinkFlag = this.appLink;
                String snapshotTag = this.tag;
                // Any operation other than 4 and 6 builds code 7, which accept sends to zzt.
                b.run(new SnapshotCommand(7, snapshotTag, appLinkFlag));
                b.setMethodKey(6711);
                return googleApi.doRead(b.build());
            }
        }
    }

    @Override
    public void accept(Object client, Object callback) {
        switch (this.operation) {
            case 3:
                ((zzai) client).zzS((TaskCompletionSource) callback, this.tag, this.appLink);
                return;
            case 5:
                ((zzai) client).zzw((TaskCompletionSource) callback, this.tag, this.appLink);
                return;
            default:
                ((zzai) client).zzt((TaskCompletionSource) callback, this.tag, this.appLink);
        }
    }

    /**
     * Does not depend on operation. It always writes, handing the list to h5_2 together with the
     * tag and flag.
     */
    public Task submitWithList(GoogleApi googleApi, List snapshots) {
        TaskApiCall.Builder b = TaskApiCall.builder();
        boolean appLinkFlag = this.appLink;
        String snapshotTag = this.tag;
        b.run(new h5_2(snapshotTag, appLinkFlag, snapshots, 2));
        b.setMethodKey(6748);
        return googleApi.doWrite(b.build());
    }

    @Override
    public String toString() {
        switch (this.operation) {
            case 10: {
                // With appLink true and tag "x" the label is "Applink(x)", and a null tag leaves
                // just "Applink".
                String str = this.appLink ? "Applink" : "Unclassified";
                String str2 = this.tag;
                if (str2 != null) {
                    str = str + "(" + str2 + ")";
                }
                return str;
            }
            default:
                return super.toString();
        }
    }
}
