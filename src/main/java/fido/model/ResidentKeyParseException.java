package fido.model;

/**
 * Thrown when a resident-key requirement is not one this package knows.
 */
public final class ResidentKeyParseException extends Exception {
  /**
   * This is checked, so callers of ResidentKey.fromString must catch or declare it.
   */
  public ResidentKeyParseException(String message) {
    super(message);
  }
}
