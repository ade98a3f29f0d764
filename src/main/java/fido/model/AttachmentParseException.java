package fido.model;

/**
 * Thrown when an attachment name is not one this package knows.
 */
public final class AttachmentParseException extends Exception {
  public AttachmentParseException(String message) {
    // Checked, so every caller of fromString must handle an unknown name.
    super(message);
  }
}
