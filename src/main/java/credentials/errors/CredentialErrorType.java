package credentials.errors;

public final class CredentialErrorType {
    /**
     * The credential error type string.
     */
    public final String type;

    // 11 selects the unknown-error type, any other value the encoding-error type.
    public CredentialErrorType(int type) {
      this(
      type == 11
      ? "androidx.credentials.TYPE_UNKNOWN_ERROR"
      : "androidx.credentials.TYPE_ENCODING_ERROR");
    }

    /**
     * Stores the type string as given, with no check; the int constructor delegates here.
     */
    public CredentialErrorType(String type) {
      this.type = type;
    }
}
