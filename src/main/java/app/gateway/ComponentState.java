package app.gateway;

/** The state that a {@link StateHolder} keeps for a suspended build call; the code reads no member of it. */
public final class ComponentState {
}
