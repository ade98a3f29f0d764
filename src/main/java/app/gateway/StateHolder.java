/*
 * Holds one ComponentState reference, set once in the constructor.
 */
package app.gateway;

public final class StateHolder {
  public final ComponentState state;

  public StateHolder(ComponentState componentState) {
    state = componentState;
  }
}
