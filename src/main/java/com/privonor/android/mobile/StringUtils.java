package com.privonor.android.mobile;

import android.text.TextUtils;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * String utilities.
 */
final class StringUtils {
  /**
   * Subjects shorter than 16 characters are hashed, so their content is never revealed.
   */
  private static final int MIN_CRUNCHABLE_LENGTH = 16;
  /**
   * Longer subjects keep their last 12 characters. Because the minimum length is 16, at least 4
   * leading characters are always hidden.
   */
  private static final int NUM_CRUNCH_TAIL_CHARS = 12;
  @NonNull private static final String OBFUSCATE_ABSENT = "<absent>";
  @NonNull private static final String OBFUSCATE_ELLIPSIS = "...";

  /**
   * Format expiry time as epoch time (seconds).
   * @param expiryTime Expiry time.
   * @return Formatted expiry time or {@code "<none>"} if expiry time is {@code null}.
   */
  @AnyThread
  @NonNull
  public static String expiryTimeToEpochSecs(@Nullable final ExpiryTime expiryTime) {
    return expiryTime == null ? "<none>" : String.valueOf(expiryTime.toEpochSecs());
  }

  /**
   * Format string.
   * @param format {@link java.util.Formatter} format string.
   * @param arguments Format arguments.
   * @return Formatted string.
   */
  @AnyThread
  @NonNull
  public static String format(@NonNull final String format, final Object... arguments) {
    // With no arguments the format string is returned verbatim, so a literal % is not interpreted
    // and cannot throw.
    return (arguments == null || arguments.length <= 0)
        ? format
        : String.format(Locale.getDefault(), format, arguments);
  }

  /**
   * Check if string is {@code null} or empty.
   * @param str String value (allow {@code null}).
   * @return {@code true} if {@code str} is {@code null} or empty, {@code false} otherwise.
   */
  public static boolean isEmpty(@Nullable String str) {
    return TextUtils.isEmpty(str);
  }

  /**
   * Check if string is not {@code null} or empty.
   * @param str String value (allow {@code null}).
   * @return {@code true} if {@code str} is neither {@code null} nor empty, {@code false} otherwise.
   */
  public static boolean isNonEmpty(@Nullable String str) {
    return !TextUtils.isEmpty(str);
  }

  /**
   * Render a redacted string representation for logging.
   * @param subject Input string to render for logging (allow {@code null}).
   * @return {@code "<absent>"} for a {@code null} or empty subject, a hash for short subjects,
   *     otherwise an ellipsis followed by the tail of the subject.
   */
  @AnyThread
  @NonNull
  public static String obfuscate(@Nullable final String subject) {
    if (subject == null || subject.isEmpty()) {
      return OBFUSCATE_ABSENT;
    } else if (subject.length() < MIN_CRUNCHABLE_LENGTH) {
      // The 64-bit hash is narrowed to its low 32 bits and printed as 8 hex digits, for example
      // "#0000002a" for a hash ending in 0x2a. Locale.ROOT keeps the digits ASCII on every device.
      return String.format(
          Locale.ROOT,
          "#%08x",
          (int) HashUtils.computeStableHash64(subject));
    } else {
      // For a 20-character subject this is "..." followed by characters 8 through 19.
      return StringUtils.OBFUSCATE_ELLIPSIS
          + subject.substring(subject.length() - NUM_CRUNCH_TAIL_CHARS);
    }
  }

  /**
   * Render a redacted string representation for logging; same as {@link #obfuscate(String)}.
   * @param subject Input string to render for logging (allow {@code null}).
   * @return Redacted rendition of {@code subject}.
   */
  @AnyThread
  @NonNull
  public static String obfuscateForRelease(@Nullable final String subject) {
    return obfuscate(subject);
  }
}
