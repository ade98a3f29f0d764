// Stand-in for Dagger's check of a provider's result (outside code; its caller files it under checks): a null result
// fails with the message.
package checks;

public final class NullResultErrors {
    private NullResultErrors() {
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }
}
