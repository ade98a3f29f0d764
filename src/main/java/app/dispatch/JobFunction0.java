/*
 * Wraps a JobRequest as a no-argument function. Selector 0 passes it to ur2.b, and any other
 * selector passes it to ur2.a as a kotlinx Job.
 */
package app.dispatch;

import jobs.JobRequest;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

import yads.ur2;

public final class JobFunction0 implements Function0 {
    public final int selector;
    public final JobRequest request;

    public JobFunction0(JobRequest request, int i) {
        this.selector = i;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ur2.b(this.request);
            default:
                // This branch needs the request object to also implement Job; otherwise the cast
                // throws ClassCastException when invoked.
                return ur2.a((Job) this.request);
        }
    }
}
