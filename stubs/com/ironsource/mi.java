// Stand-in for com.ironsource.mi, an obfuscated internal of an outside SDK (not served): the builder of a file Uri in
// an app's storage (z module, B path, C build), and the client that asks for an instance-id token (r); h_2 is the
// future that it completes.
package com.ironsource;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class mi {
    public Object h_2;
    private final Context context;
    private String module = "";
    private String path = "";

    public mi(Context context) {
        this.context = context;
    }

    public mi z(String module) {
        this.module = module;
        return this;
    }

    public mi B(String path) {
        this.path = path;
        return this;
    }

    public Uri C() {
        return new Uri.Builder().scheme("android").authority(context.getPackageName())
                .path("/files/" + module + path).build();
    }

    /** The token request: there is no token service here, so the task fails. */
    public Task r(String instanceId, String senderId, String scope, Bundle extras) {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
