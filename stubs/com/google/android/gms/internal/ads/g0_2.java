// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version holds it under this
// name): an executor that posts to a handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class g0_2 implements Executor {
    private final Handler handler;
    private final int kind;

    public g0_2(Handler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
