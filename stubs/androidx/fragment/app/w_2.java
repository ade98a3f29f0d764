// Stand-in for an obfuscated, merged internal exception class (no served version holds it under
// this name): thrown with a kind, or with a kind, a message and its cause.
package androidx.fragment.app;

public class w_2 extends RuntimeException {
    public final int kind;

    public w_2(byte unused, int kind) {
        this.kind = kind;
    }

    public w_2(int kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
}
