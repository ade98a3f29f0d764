/*
 * Exception that carries an ad error's message plus optional error code, URL, reason and debug
 * text in public final fields. The second constructor takes a bit mask and passes null for each
 * optional argument whose bit is set, then delegates to the first.
 */
package ads.error;

import ads.model.OperationType;

public class AdException extends Exception {
  public final String message;

  public final String reason;
  public final String url;
  public final String debugInfo;
  public final Integer errorCode;

  public AdException(
      String message,
      OperationType operationType,
      Integer errorCode,
      String url,
      String reason,
      String debugInfo) {
    super(message);
    this.message = message;
    this.errorCode = errorCode;
    this.url = url;
    this.reason = reason;
    this.debugInfo = debugInfo;
  }

  /**
   * Bits 4, 8, 16 and 64 null out errorCode, url, reason and debugInfo. For example, a mask of 12
   * keeps reason and debugInfo but stores null for errorCode and url.
   */
  public AdException(
      String message,
      Integer errorCode,
      String url,
      String reason,
      Integer extraCode,
      String debugInfo,
      int defaultsMask) {
    this(
        message,
        OperationType.UNKNOWN,
        (defaultsMask & 4) != 0 ? null : errorCode,
        (defaultsMask & 8) != 0 ? null : url,
        (defaultsMask & 16) != 0 ? null : reason,
        (defaultsMask & 64) != 0 ? null : debugInfo);
  }

  /**
   * Returns the stored field, which holds the same text that was passed to super.
   */
  @Override
  public String getMessage() {
    return this.message;
  }
}
