/*
 * Maps each connection kind to its protocol number; getNumber refuses UNRECOGNIZED by passing a
 * message to MultiSwitchValidator instead of exposing -1.
 */
package app.gateway;

import com.google.protobuf.Internal;

import app.dispatch.MultiSwitchValidator;

public enum ConnectionType implements Internal.EnumLite {
  CONNECTION_TYPE_UNSPECIFIED(0),
  CONNECTION_TYPE_WIFI(1),
  CONNECTION_TYPE_CELLULAR(2),
  UNRECOGNIZED(-1);

  public final int number;


  ConnectionType(int number) {
    this.number = number;
  }

  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      MultiSwitchValidator.throwIllegalArgumentWith("Can't get the number of an unknown enum value.");
      // Yields 0 if that call returns.
      return 0;
    }
    return number;
  }
}
