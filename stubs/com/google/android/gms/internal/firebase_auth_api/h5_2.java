// Stand-in for an obfuscated internal class of Google Play services (no served version holds it
// under this name): the remote call of a tagged write that carries a list; it hands the call to
// the games client under the tag and flag it was built with.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class h5_2 implements RemoteCall {
    public final String tag;
    public final boolean flag;
    public final List items;
    public final int kind;
    /** As the event tracker's settings (kind 8): its endpoint, whether it is on, and its headers. */
    public String f_3;
    public boolean d;
    public java.util.ArrayList e;

    public h5_2(int kind, boolean flag) {
        this(null, flag, null, kind);
    }

    public h5_2(String tag, boolean flag, List items, int kind) {
        this.tag = tag;
        this.flag = flag;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void accept(Object client, Object callback) {
        ((zzai) client).zzS((TaskCompletionSource) callback, this.tag, this.flag);
    }
}
