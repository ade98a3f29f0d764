// Stand-in for an obfuscated internal class of Guava (package-private in the served Guava, so not reachable under its
// own name): an immediately cancelled future; j is the shared instance where one is kept (none here).
package com.google.common.util.concurrent;

public final class h0<V> extends AbstractFuture<V> {
    public static h0 j;

    public h0() {
        cancel(false);
    }
}
