// Stand-in for an obfuscated task class of the vendor's payments module (com.privonor.android.payments):
// a task built from a kind and two values, which the analytics code hands to an executor. Payment is not rebuilt.
package com.privonor.android.payments.ui.utils;

public final class c_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public c_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}
