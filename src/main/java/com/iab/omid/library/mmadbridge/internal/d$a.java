package com.iab.omid.library.mmadbridge.internal;

/**
 * Callback that receives an active-state change.
 */
public interface d$a {
  /**
   * The new state is passed as a value, so the receiver need not track it.
   */
  void a(boolean isActive);
}
