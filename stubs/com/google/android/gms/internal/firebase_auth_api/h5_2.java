// Stand-in for an obfuscated internal class of Google Play services (no served version holds it
// under this name): the remote call of a tagged write that carries a list; it hands the call to
// the games client under the tag and flag it was built with.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Context;

import com.ironsource.b1_2;

import java.util.List;

import org.json.JSONObject;

public final class h5_2 implements RemoteCall {
    public final String tag;
    public final boolean flag;
    public final List items;
    public final int kind;
    /** Whether the event tracker that this config belongs to is on. */
    public boolean d;
    /** As the event tracker's settings (kind 8): its endpoint and its headers. */
    public String f_3;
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

    /** Kind 9: the OMID bridge of the mediation SDK's controller; the stand-in has no OMID session to drive. */
    public h5_2(int kind) {
        this(null, false, null, kind);
    }

    public b1_2 a() {
        return new b1_2();
    }

    public void b(Context context) {
    }

    public void i(JSONObject params) {
    }

    public void j(JSONObject params) {
    }

    public void n(JSONObject params) {
    }
}
