package fido.model;

/**
 * How strongly the authenticator must verify its user.
 */
public enum UserVerification {
  /**
   * The strings match ResidentKey's, but the constants are declared in a different order, so
   * ordinals differ. This enum is not Parcelable.
   */
  USER_VERIFICATION_REQUIRED("required"),
  USER_VERIFICATION_PREFERRED("preferred"),
  USER_VERIFICATION_DISCOURAGED("discouraged");

  public final String value;

  UserVerification(String value) {
    this.value = value;
  }

  public static UserVerification fromString(String value) throws UserVerificationParseException {
    for (UserVerification v : values()) {
      if (v.value.equals(value)) {
        return v;
      }
    }
    throw new UserVerificationParseException(String.format("User verification requirement %s not supported", value));
  }

  @Override
  public String toString() {
    return value;
  }
}
