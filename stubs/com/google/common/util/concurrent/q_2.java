// Stand-in for Guava's settable abstract future under the renamed name that Google's internal code uses
// (com.google.common.util.concurrent.q_2): m sets a value, o takes the outcome of another future.
package com.google.common.util.concurrent;

public class q_2 extends AbstractFuture<Object> {
    public boolean m(Object value) {
        return set(value);
    }

    public boolean o(ListenableFuture<?> future) {
        return setFuture(future);
    }
}
