package fido.model;

/**
 * Thrown when an error code is not one this package knows.
 */
public final class KeyParseException extends Exception {
  /**
   * This is checked and is thrown by ErrorCode.fromValue for a number no constant has.
   */
  public KeyParseException(String message) {
    super(message);
  }
}
