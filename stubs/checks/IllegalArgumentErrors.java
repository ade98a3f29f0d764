// Stand-in for ZXing's argument check (outside code; its caller files it under checks): fails with the message.
package checks;

public final class IllegalArgumentErrors {
    private IllegalArgumentErrors() {
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
