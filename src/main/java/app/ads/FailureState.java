package app.ads;

/**
 * The state that a failed ad fetch reports.
 */
public enum FailureState {
    /**
     * The only constant, so a failed fetch always reports this state.
     */
    DEFAULT
}
