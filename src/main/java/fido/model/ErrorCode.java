package fido.model;

/**
 * Error codes of a failed credential request, by their DOMException numbers.
 */
public enum ErrorCode {
  NOT_SUPPORTED_ERR(9),
  INVALID_STATE_ERR(11),
  SECURITY_ERR(18),
  NETWORK_ERR(19),
  ABORT_ERR(20),
  TIMEOUT_ERR(23),
  ENCODING_ERR(27),
  UNKNOWN_ERR(28),
  CONSTRAINT_ERR(29),
  DATA_ERR(30),
  NOT_ALLOWED_ERR(35),
  ATTESTATION_NOT_PRIVATE_ERR(36);

  public final int value;

  ErrorCode(int value) {
    this.value = value;
  }

  /**
   * The numbers have gaps: fromValue(35) gives NOT_ALLOWED_ERR, and fromValue(10) throws.
   */
  public static ErrorCode fromValue(int value) throws KeyParseException {
    for (ErrorCode v : values()) {
      if (v.value == value) {
        return v;
      }
    }
    // An unknown number raises KeyParseException, the type this method declares.
    throw new KeyParseException(String.format("Error code %d is not supported", value));
  }
}
