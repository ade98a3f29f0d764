// Stand-in for an obfuscated internal client of Google Play Games services (play-services-games is not served here):
// runs one games call (A). Without the games service every call fails.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ci {
    public Task A(Object call) {
        return Tasks.forException(new IllegalStateException("Play Games services are not available"));
    }
}
