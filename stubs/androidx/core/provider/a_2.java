// Stand-in for an obfuscated runnable filed under androidx.core.provider (no served androidx-core holds it under this
// name): kind 20 rethrows an error of a background loop on the thread that runs it, with its message. Built with no
// arguments, it is Firebase Auth's task that tells id-token listeners (d: the auth, e: the token) and does nothing here.
// Kind 1 is androidx-core's font request reply: it hands the result b to the consumer a.
package androidx.core.provider;

public final class a_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public Object d;
    public Object e;

    public a_2() {
        this(0, null, null);
    }

    public a_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /** The mediation SDK's task that sends one encoded event (b) for its tracker (a). */
    public a_2(Object a, Object b, int kind, boolean flag) {
        this(kind, a, b);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 1) {
            ((androidx.core.util.Consumer<Object>) a).accept(b);
        }
        if (kind == 20) {
            throw new IllegalStateException((String) a, (Throwable) b);
        }
    }
}
