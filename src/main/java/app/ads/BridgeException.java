package app.ads;

public final class BridgeException extends Exception {
    public BridgeException(String message) {
        super(message);
    }
}
