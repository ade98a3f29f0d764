// Stand-in for ca.b_2, Cloud Firestore's assertion helper under its obfuscated name (outside code, not served): a
// failed check (t) throws with its formatted message.
package ca;

public final class b_2 {
    private b_2() {
    }

    public static void t(boolean condition, String message, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(message, args));
        }
    }
}
