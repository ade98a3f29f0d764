// Stand-in for an obfuscated Google Play services cloud messaging client (outside code, renamed): d counts request
// ids; a request completes at once with no answer, as no Play services are reached.
package com.google.android.gms.cloudmessaging;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    private static l_2 instance;
    public int d;

    public static synchronized l_2 f(Context context) {
        if (instance == null) {
            instance = new l_2();
        }
        return instance;
    }

    public Task<Object> g(k_2 request) {
        return Tasks.forResult(null);
    }
}
