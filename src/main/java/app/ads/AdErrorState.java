package app.ads;

/**
 * The error state that a failed ad load hands to the network registry.
 */
public enum AdErrorState {
    /**
     * This is the enum's only constant, so every state handed over is the same.
     */
    DEFAULT
}
