// Stand-in for an obfuscated class of Firebase Instance ID (firebase-iid is not served here): reads the token out of
// the reply bundle of the token client.
package com.google.firebase.iid;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.ironsource.mi;

import java.io.IOException;

public final class c_2 implements Continuation {
    public final mi a;

    public c_2(mi client) {
        this.a = client;
    }

    @Override
    public Object then(Task task) throws Exception {
        Bundle reply = (Bundle) task.getResult();
        String token = reply == null ? null : reply.getString("registration_id");
        if (token == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        return token;
    }
}
