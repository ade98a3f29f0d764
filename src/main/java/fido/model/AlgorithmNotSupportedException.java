package fido.model;

/**
 * Exception that indicates that the requested algorithm is not supported.
 */
public final class AlgorithmNotSupportedException extends Exception {
  /**
   * Carries the message naming the unsupported value.
   */
  public AlgorithmNotSupportedException(String message) {
    super(message);
  }
}
