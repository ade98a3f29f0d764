// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): its executors; h runs work on the calling thread.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class xt {
    public static final Executor h = MoreExecutors.directExecutor();

    private xt() {
    }
}
