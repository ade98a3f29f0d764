// Stand-in for an obfuscated gRPC internal entry (gRPC is not served here): a callback and the executor to run it on.
package io.grpc.internal;

import java.util.concurrent.Executor;

public class z_2 {
    public final Runnable a;
    public final Executor b;

    public z_2(Runnable callback, Executor executor) {
        this.a = callback;
        this.b = executor;
    }
}
