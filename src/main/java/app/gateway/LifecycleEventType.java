/*
 * Protobuf lite enum of lifecycle event types, where each constant stores its wire number in
 * value.
 */
package app.gateway;

import com.google.protobuf.Internal;

import app.dispatch.MultiSwitchValidator;

public enum LifecycleEventType implements Internal.EnumLite {
  LIFECYCLE_EVENT_TYPE_UNSPECIFIED(0),
  LIFECYCLE_EVENT_TYPE_BACKGROUND(1),
  LIFECYCLE_EVENT_TYPE_FOREGROUND(2),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    // UNRECOGNIZED holds -1, which is no wire number, so it goes to the validator; the 0 is
    // returned only if that call returns.
    if (this == UNRECOGNIZED) {
      MultiSwitchValidator.throwIllegalArgumentWith(
          "Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }

  private LifecycleEventType(int value) {
    this.value = value;
  }

  public final int value;
}
