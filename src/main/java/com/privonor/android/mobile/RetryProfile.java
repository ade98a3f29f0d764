package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.function.Function;

import util.Assert;

/**
 * Retry profile.
 */
public abstract class RetryProfile {

  /**
   * <p>Exponential-backout retry profile.</p>
   */
  public static final class ExponentialBackout extends RetryProfile {
    /**
     * Non-null and positive by construction through PositiveInteger, so getters can unbox without
     * a null check.
     */
    @NonNull private final PositiveInteger maxNumAttempts;
    @NonNull private final PositiveInteger baseIntervalMillis;
    /**
     * Optional cap and jitter; null means no cap and no extra random delay respectively, surfaced
     * as a null Integer from the getters.
     */
    @Nullable private final PositiveInteger maxIntervalMillis;
    @Nullable private final PositiveInteger maxRandomExtraDelayMillis;

    private ExponentialBackout(
        @NonNull PositiveInteger maxNumAttempts,
        @NonNull PositiveInteger baseIntervalMillis,
        @Nullable PositiveInteger maxIntervalMillis,
        @Nullable PositiveInteger maxRandomExtraDelayMillis) {
      this.maxNumAttempts = maxNumAttempts;
      this.baseIntervalMillis = baseIntervalMillis;
      this.maxIntervalMillis = maxIntervalMillis;
      this.maxRandomExtraDelayMillis = maxRandomExtraDelayMillis;
    }

    /**
     * Get base backout interval.
     */
    public int getBaseIntervalMillis() {
      return this.baseIntervalMillis.getValue();
    }

    /**
     * Get maximum backout interval.
     */
    @Nullable
    public Integer getMaxIntervalMillis() {
      // Returns a boxed Integer so callers can tell an absent cap apart from any real value.
      return maxIntervalMillis != null ? maxIntervalMillis.getValue() : null;
    }

    /**
     * Get maximum number of retry attempts.
     */
    public int getMaxNumAttempts() {
      return this.maxNumAttempts.getValue();
    }

    /**
     * Get maximum random extra delay time.
     */
    @Nullable
    public Integer getMaxRandomExtraDelayMillis() {
      return maxRandomExtraDelayMillis != null ? maxRandomExtraDelayMillis.getValue() : null;
    }

    @Override
    @NonNull
    public String toString() {
      return StringUtils.format(
          "%s(maxNumAttempts=%d baseIntervalMillis=%d maxIntervalMillis=%s maxRandomExtraDelayMillis=%s)",
          ExponentialBackout.class.getSimpleName(),
          this.maxNumAttempts.getValue(),
          this.baseIntervalMillis.getValue(),
          this.maxIntervalMillis != null ? this.maxIntervalMillis.getValue() : "<none>",
          this.maxRandomExtraDelayMillis != null ? this.maxRandomExtraDelayMillis.getValue() : "<none>");
    }
  }

  /**
   * <p>Uniform retry profile.</p>
   */
  public static final class Uniform extends RetryProfile {
    @NonNull private final PositiveInteger maxNumAttempts;
    @NonNull private final PositiveInteger intervalMillis;

    /**
     * Private, so instances are created only through the uniform factory.
     */
    private Uniform(@NonNull PositiveInteger maxNumAttempts, @NonNull PositiveInteger intervalMillis) {
      this.maxNumAttempts = maxNumAttempts;
      this.intervalMillis = intervalMillis;
    }

    /**
     * Get delay interval.
     */
    public int getIntervalMillis() {
      return this.intervalMillis.getValue();
    }

    /**
     * Get maximum number of retry attempts.
     */
    public int getMaxNumAttempts() {
      return this.maxNumAttempts.getValue();
    }

    @Override
    @NonNull
    public String toString() {
      return StringUtils.format(
          "%s(maxNumAttempts=%d intervalMillis=%d)",
          Uniform.class.getSimpleName(),
          this.maxNumAttempts.getValue(),
          this.intervalMillis.getValue());
    }
  }

  /**
   * Handle retry profile types.
   * @param onUniform Uniform retry profile handler.
   * @param onExponentialBackout Exponential-backout retry profile handler.
   * @return {@code R} value, if there is one.
   * @throws IllegalStateException Unexpected retry profile (acceptable values: {@link Uniform},
   *     {@link ExponentialBackout}).
   */
  @Nullable
  public <R> R fold(
      @NonNull final Function<Uniform, R> onUniform,
      @NonNull final Function<ExponentialBackout, R> onExponentialBackout)
      throws IllegalStateException {
    // Only Uniform and ExponentialBackout are recognised; a new subclass reaching here takes the
    // failure branch.
    if (this instanceof Uniform) {
      return onUniform.apply((Uniform) this);
    } else if (this instanceof ExponentialBackout) {
      return onExponentialBackout.apply((ExponentialBackout) this);
    } else {
      // The return after Assert.fail only satisfies the compiler; if Assert.fail does not throw,
      // callers receive null, which the @Nullable result allows.
      Assert.fail("Unexpected retry profile");
      return null;
    }
  }

  /**
   * Define a uniform retry profile.
   * @param maxNumAttempts Maximum number of retry attempts.
   * @param intervalMillis Delay time in milliseconds.
   * @return Configured {@link Uniform} instance.
   */
  @NonNull
  public static Uniform uniform(
      @NonNull PositiveInteger maxNumAttempts,
      @NonNull PositiveInteger intervalMillis) {
    return new Uniform(maxNumAttempts, intervalMillis);
  }

  /**
   * Define an exponential-backout retry profile.
   * @param maxNumAttempts Maximum number of retry attempts.
   * @param baseIntervalMillis Base interval between retries in milliseconds.
   * @param maxIntervalMillis Maximum backout interval in milliseconds.
   * @param maxRandomExtraDelayMillis Maximum random extra delay time in milliseconds.
   * @return Configured {@link ExponentialBackout} instance.
   */
  @NonNull
  public static ExponentialBackout exponentialBackout(
      @NonNull PositiveInteger maxNumAttempts,
      @NonNull PositiveInteger baseIntervalMillis,
      @Nullable PositiveInteger maxIntervalMillis,
      @Nullable PositiveInteger maxRandomExtraDelayMillis) {
    return new ExponentialBackout(
        maxNumAttempts, baseIntervalMillis, maxIntervalMillis, maxRandomExtraDelayMillis);
  }

  /**
   * Define an exponential-backout retry profile without a random extra delay.
   * @param maxNumAttempts Maximum number of retry attempts.
   * @param baseIntervalMillis Base interval between retries in milliseconds.
   * @param maxIntervalMillis Maximum backout interval in milliseconds.
   * @return Configured {@link ExponentialBackout} instance.
   */
  @NonNull
  public static ExponentialBackout exponentialBackout(
      @NonNull PositiveInteger maxNumAttempts,
      @NonNull PositiveInteger baseIntervalMillis,
      @Nullable PositiveInteger maxIntervalMillis) {
    // Delegates with a null jitter, so the result behaves as having no random extra delay.
    return exponentialBackout(maxNumAttempts, baseIntervalMillis, maxIntervalMillis, null);
  }

  /**
   * Define an exponential-backout retry profile without a maximum interval or random extra delay.
   * @param maxNumAttempts Maximum number of retry attempts.
   * @param baseIntervalMillis Base interval between retries in milliseconds.
   * @return Configured {@link ExponentialBackout} instance.
   */
  @NonNull
  public static ExponentialBackout exponentialBackout(
      @NonNull PositiveInteger maxNumAttempts,
      @NonNull PositiveInteger baseIntervalMillis) {
    // Both optional limits null: no cap on the interval and no random extra delay.
    return exponentialBackout(maxNumAttempts, baseIntervalMillis, null, null);
  }

  /**
   * Default retry profile: {@code uniform(12, 750)}.
   */
  @NonNull
  public static RetryProfile getDefault() {
    return DefaultInstanceHolder.INSTANCE;
  }

  public static final class DefaultInstanceHolder {
    /**
     * Twelve attempts at 750 ms each. getRightOrThrow succeeds here because both literals are
     * positive.
     */
    @NonNull
    public static final RetryProfile INSTANCE =
        uniform(
            PositiveInteger.create(12).getRightOrThrow(),
            PositiveInteger.create(750).getRightOrThrow());

    private DefaultInstanceHolder() {
    }
  }
}
