package fido.model;

/**
 * Thrown when a user-verification requirement is not one this package knows.
 */
public final class UserVerificationParseException extends Exception {
  /**
   * This is checked, so callers of UserVerification.fromString must catch or declare it.
   */
  public UserVerificationParseException(String message) {
    super(message);
  }
}
