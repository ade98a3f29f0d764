/*
 * Lists the diagnostic ad types as protobuf lite enum constants, each holding its wire number;
 * UNRECOGNIZED holds -1 and is refused by getNumber.
 */
package app.gateway;

import com.google.protobuf.Internal;
import app.dispatch.MultiSwitchValidator;

public enum DiagnosticAdType implements Internal.EnumLite {
  DIAGNOSTIC_AD_TYPE_UNSPECIFIED(0),
  DIAGNOSTIC_AD_TYPE_FULLSCREEN(1),
  DIAGNOSTIC_AD_TYPE_BANNER(2),
  UNRECOGNIZED(-1);

  @Override
  public final int getNumber() {
    // The 0 below is returned only if the validator call returns normally.
    if (this == UNRECOGNIZED) {
      MultiSwitchValidator.throwIllegalArgumentWith("Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }

  private DiagnosticAdType(int value) {
    this.value = value;
  }

  public final int value;
}
