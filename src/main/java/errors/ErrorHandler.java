package errors;

/**
 * Turns a checked parse failure met while building a value into an unchecked one.
 */
public final class ErrorHandler {

  private ErrorHandler() {
  }

  public static void handle(Throwable cause) {
    // Always throws, and the original failure stays reachable as the cause.
    throw new IllegalArgumentException(cause);
  }
}
