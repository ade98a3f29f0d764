// Stand-in for an obfuscated class filed under androidx.work.impl.model (no served WorkManager holds it under this
// name): the spec of a work request. The last argument is the mask of the arguments left at their defaults; an
// absent data or constraints argument is an empty one.
package androidx.work.impl.model;

import androidx.work.d_2;
import androidx.work.g_2;

public final class j_2 {
    public final String a;
    public final int b;
    public final String c;
    public final String d;
    public final g_2 e;
    public final g_2 f_3;
    public final long g;
    public final long h;
    public final long i;
    public final d_2 j;
    public final int k;
    public final int l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final boolean q;
    public final int r;
    public final int s;
    public final long u;
    public final int v;
    public final int w;

    public j_2(String id, int state, String workerClassName, String inputMergerClassName, g_2 input, g_2 output,
            long initialDelay, long intervalDuration, long flexDuration, d_2 constraints, int runAttemptCount,
            int backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, long minimumRetentionDuration,
            long scheduleRequestedAt, boolean expedited, int outOfQuotaPolicy, int periodCount, long generation,
            int nextScheduleTimeOverride, int stopReason, int defaultsMask) {
        this.a = id;
        this.b = state;
        this.c = workerClassName;
        this.d = inputMergerClassName;
        this.e = input != null ? input : new g_2();
        this.f_3 = output != null ? output : new g_2();
        this.g = initialDelay;
        this.h = intervalDuration;
        this.i = flexDuration;
        this.j = constraints != null ? constraints : new d_2();
        this.k = runAttemptCount;
        this.l = backoffPolicy;
        this.m = backoffDelayDuration;
        this.n = lastEnqueueTime;
        this.o = minimumRetentionDuration;
        this.p = scheduleRequestedAt;
        this.q = expedited;
        this.r = outOfQuotaPolicy;
        this.s = periodCount;
        this.u = generation;
        this.v = nextScheduleTimeOverride;
        this.w = stopReason;
    }
}
