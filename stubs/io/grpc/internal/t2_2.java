// Stand-in for an obfuscated gRPC internal channel (gRPC is not served here): t tracks its connectivity state (a the
// queued listeners, b the current state), j is its executor.
package io.grpc.internal;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class t2_2 {
    public final StateTracker t = new StateTracker();
    public Executor j;

    public static class StateTracker {
        public final ArrayList<Object> a = new ArrayList<>();
        public Object b;
    }
}
