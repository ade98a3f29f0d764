// Stand-in for an obfuscated class of kotlinx.coroutines' flow internals (no served version holds it under this name):
// the exception with which a collector that has what it needs stops its upstream early; c is the collector that threw
// it, so only that collector's flow ends quietly.
package af;

import java.util.concurrent.CancellationException;

public final class a_2 extends CancellationException {
    public final Object c;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.c = owner;
    }
}
