/*
 * Lists ad revenue origins with fixed protobuf numbers 0 to 2, while UNRECOGNIZED stores -1, which
 * getNumber refuses to hand out.
 */
package app.gateway;

import app.dispatch.MultiSwitchValidator;

import com.google.protobuf.Internal;

public enum AdRevenueOrigin implements Internal.EnumLite {
  AD_REVENUE_ORIGIN_UNSPECIFIED(0),
  AD_REVENUE_ORIGIN_AUTOMATIC_COLLECTION(1),
  AD_REVENUE_ORIGIN_MANUAL_COLLECTION(2),
  UNRECOGNIZED(-1);

  public final int value;

  private AdRevenueOrigin(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no real number, so the validator's fail is called first and 0 is returned
    // only if that call comes back.
    if (this == UNRECOGNIZED) {
      MultiSwitchValidator.fail(
          "Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }
}
