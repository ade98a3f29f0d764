package ads.error;

import ads.model.OperationType;

/**
 * Bits 8, 16 and 64 null url, reason and debugInfo; the error code is always null.
 */
public final class AdErrorWithDefaults extends AdException {
  // Set bits in defaultsMask replace the matching optional argument with null.
  public AdErrorWithDefaults(
      int defaultsMask,
      String message,
      String url,
      String reason,
      String debugInfo) {
    super(
        message,
        OperationType.UNKNOWN,
        null,
        (defaultsMask & 8) != 0 ? null : url,
        (defaultsMask & 16) != 0 ? null : reason,
        (defaultsMask & 64) != 0 ? null : debugInfo);
  }
}
