// Stand-in for an obfuscated internal class of Guava's execution sequencer (package-private in the served Guava, so
// not reachable under its own name): the executor of one submitted task, holding its run state. Its callers set the
// executor it delegates to (d) and the sequencer it belongs to (c).
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public class b0_2 extends AtomicReference<a0_2> implements Executor {
    public Executor d;
    public Object c;

    public b0_2(a0_2 state) {
        super(state);
    }

    @Override
    public void execute(Runnable task) {
        d.execute(task);
    }
}
