package fido.model;

/**
 * Thrown when a credential type is not one this package knows.
 */
public final class CredentialTypeParseException extends Exception {
  /**
   * This is checked, so callers of CredentialType.fromString must catch or declare it.
   */
  public CredentialTypeParseException(String message) {
    super(message);
  }
}
