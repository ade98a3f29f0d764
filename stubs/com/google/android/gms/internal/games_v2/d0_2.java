// Stand-in for an obfuscated internal class of Google Play Games services (play-services-games is not served here):
// a configuration read from JSON; built from a list of event ids, it is instead the remote call that loads those
// events, which here does nothing.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.common.api.internal.RemoteCall;

import java.util.List;

import org.json.JSONObject;

public class d0_2 implements RemoteCall {
    public final JSONObject a;
    public final List ids;

    public d0_2(JSONObject json) {
        this.a = json;
        this.ids = null;
    }

    public d0_2(List ids) {
        this.a = null;
        this.ids = ids;
    }

    @Override
    public void accept(Object client, Object taskSource) {
    }
}
