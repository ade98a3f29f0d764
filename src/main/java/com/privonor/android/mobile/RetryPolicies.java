/*
 * Holds an immutable set of seven optional retry-profile overrides, one default and six tied to
 * specific operations, each null until set. Each with-method goes through copyWith: it builds a
 * mutable ProxyState copied from the current instance and applies a lambda that changes one field.
 * It then turns the proxy back into a new RetryPolicies, so the receiver never changes. getDefault
 * hands out one shared instance with every override null, built on first access through the holder
 * class's static initializer. Getters expose each field as stored, and toString lists all seven
 * with "n/a" for unset ones.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.function.Consumer;

/**
 * Collection of retry policies for various API operations.
 */
public final class RetryPolicies {
  /**
   * Final, so an instance never changes after construction; copies made by the with-methods are
   * the only way to get different values.
   */
  @Nullable private final RetryProfile authenticateRetryProfileOverride;
  @Nullable private final RetryProfile consumePurchasesRetryProfileOverride;
  @Nullable private final RetryProfile createOrderRetryProfileOverride;
  @Nullable private final RetryProfile defaultRetryProfileOverride;

  @Nullable
  private final RetryProfile pendingOrderStatusQueryRetryProfileOverride;

  @Nullable private final RetryProfile queryProductsRetryProfileOverride;
  @Nullable private final RetryProfile queryPurchasesRetryProfileOverride;

  /**
   * The parameter order differs from the field declaration order: default, pending order status
   * query, create order, authenticate, query products, query purchases, consume purchases. All
   * seven share one type, so a call that passes them out of order still compiles and silently
   * swaps overrides between operations.
   */
  private RetryPolicies(
      @Nullable RetryProfile defaultRetryProfileOverride,
      @Nullable RetryProfile pendingOrderStatusQueryRetryProfileOverride,
      @Nullable RetryProfile createOrderRetryProfileOverride,
      @Nullable RetryProfile authenticateRetryProfileOverride,
      @Nullable RetryProfile queryProductsRetryProfileOverride,
      @Nullable RetryProfile queryPurchasesRetryProfileOverride,
      @Nullable RetryProfile consumePurchasesRetryProfileOverride) {
    this.defaultRetryProfileOverride = defaultRetryProfileOverride;
    this.pendingOrderStatusQueryRetryProfileOverride =
        pendingOrderStatusQueryRetryProfileOverride;
    this.createOrderRetryProfileOverride = createOrderRetryProfileOverride;
    this.authenticateRetryProfileOverride = authenticateRetryProfileOverride;
    this.queryProductsRetryProfileOverride = queryProductsRetryProfileOverride;
    this.queryPurchasesRetryProfileOverride = queryPurchasesRetryProfileOverride;
    this.consumePurchasesRetryProfileOverride = consumePurchasesRetryProfileOverride;
  }

  /**
   * Returns a copy with the default retry profile override replaced.
   */
  @NonNull
  public RetryPolicies withDefaultRetryProfileOverride(@Nullable RetryProfile value) {
    // Example: getDefault().withDefaultRetryProfileOverride(p) returns a new instance whose
    // default override is p, with the other six still null, while the shared default stays all
    // null.
    return copyWith((proxy) -> proxy.defaultRetryProfileOverride = value);
  }

  /**
   * Returns a copy with the pending order status query retry profile override replaced.
   */
  @NonNull
  public RetryPolicies
  withPendingOrderStatusQueryRetryProfileOverride(@Nullable RetryProfile value) {
    return copyWith((proxy) -> proxy.pendingOrderStatusQueryRetryProfileOverride = value);
  }

  /**
   * Returns a copy with the create order retry profile override replaced.
   */
  @NonNull
  public RetryPolicies withCreateOrderRetryProfileOverride(@Nullable RetryProfile value) {
    return copyWith((proxy) -> proxy.createOrderRetryProfileOverride = value);
  }

  /**
   * Returns a copy with the authenticate retry profile override replaced.
   */
  @NonNull
  public RetryPolicies withAuthenticateRetryProfileOverride(@Nullable RetryProfile value) {
    return copyWith((proxy) -> proxy.authenticateRetryProfileOverride = value);
  }

  /**
   * Returns a copy with the query products retry profile override replaced.
   */
  @NonNull
  public RetryPolicies withQueryProductsRetryProfileOverride(@Nullable RetryProfile value) {
    return copyWith((proxy) -> proxy.queryProductsRetryProfileOverride = value);
  }

  /**
   * Returns a copy with the query purchases retry profile override replaced.
   */
  @NonNull
  public RetryPolicies withQueryPurchasesRetryProfileOverride(@Nullable RetryProfile value) {
    return copyWith((proxy) -> proxy.queryPurchasesRetryProfileOverride = value);
  }

  /**
   * Returns a copy with the consume purchases retry profile override replaced.
   */
  @NonNull
  public RetryPolicies withConsumePurchasesRetryProfileOverride(@Nullable RetryProfile value) {
    // Passing null clears this override in the returned copy and leaves the other six fields as
    // they were in the receiver.
    return copyWith((proxy) -> proxy.consumePurchasesRetryProfileOverride = value);
  }

  @Override
  @NonNull
  public String toString() {
    // Each entry is "Name: value", where value comes from the profile's own toString, or "n/a"
    // when the override is null; StringUtils.format applies the device's default locale here.
    return ListUtils.reduceToString(Collections.unmodifiableList(Arrays.asList(
        StringUtils.format(
            "%s: %s",
            "DefaultRetryProfileOverride",
            defaultRetryProfileOverride != null ? defaultRetryProfileOverride : "n/a"),

        StringUtils.format(
            "%s: %s",
            "PendingOrderStatusQueryRetryProfileOverride",
            pendingOrderStatusQueryRetryProfileOverride != null
                ? pendingOrderStatusQueryRetryProfileOverride
                : "n/a"),

        StringUtils.format(
            "%s: %s",
            "CreateOrderRetryProfileOverride",
            createOrderRetryProfileOverride != null ? createOrderRetryProfileOverride : "n/a"),

        StringUtils.format(
            "%s: %s",
            "AuthenticateRetryProfileOverride",
            authenticateRetryProfileOverride != null ? authenticateRetryProfileOverride : "n/a"),

        StringUtils.format(
            "%s: %s",
            "QueryProductsRetryProfileOverride",
            queryProductsRetryProfileOverride != null ? queryProductsRetryProfileOverride : "n/a"),

        StringUtils.format(
            "%s: %s",
            "QueryPurchasesRetryProfileOverride",
            queryPurchasesRetryProfileOverride != null ? queryPurchasesRetryProfileOverride : "n/a"),

        StringUtils.format(
            "%s: %s",
            "ConsumePurchasesRetryProfileOverride",
            consumePurchasesRetryProfileOverride != null
                ? consumePurchasesRetryProfileOverride
                : "n/a"))));
  }

  @NonNull
  public static RetryPolicies getDefault() {
    // The holder's static field is created when the holder class is first used, so the shared
    // instance is built once on the first getDefault call and reused afterwards.
    return DefaultInstanceHolder.INSTANCE;
  }

  @NonNull
  private RetryPolicies copyWith(@NonNull Consumer<ProxyState> proxyConsumer) {
    // The proxy starts as a field-by-field copy of this instance, so every field the consumer does
    // not touch carries over into the result unchanged.
    final ProxyState proxy = new ProxyState(this);
    // The consumer mutates only the scratch proxy; this instance's final fields are not affected.
    proxyConsumer.accept(proxy);
    return proxy.toRetryPolicies();
  }

  public static final class DefaultInstanceHolder {
    /**
     * All seven arguments are null, so the default carries no overrides and every getter on it
     * returns null.
     */
    @NonNull
    public static final RetryPolicies INSTANCE =
        new RetryPolicies(
            null,
            null,
            null,
            null,
            null,
            null,
            null);

    /**
     * Private constructor so the holder is used only for its static field.
     */
    private DefaultInstanceHolder() {
    }
  }

  /**
   * Mutable mirror of RetryPolicies used only as scratch state for copyWith. A new field here must
   * also be copied in the constructor and passed in toRetryPolicies, or it is silently dropped on
   * every copy.
   */
        // Setters of the with-methods above, under the names their holders call.

        static void setCreateOrderRetryProfileOverride(RetryProfile value, ProxyState proxyState) {
            proxyState.createOrderRetryProfileOverride = value;
        }

        /**
         * Each of these static helpers writes one value onto the given ProxyState, the same
         * assignment a with-method's lambda makes. They build no new RetryPolicies, so a change
         * shows up only after toRetryPolicies is called on that proxy.
         */
        static void setAuthenticateRetryProfileOverride(RetryProfile value, ProxyState proxyState) {
            proxyState.authenticateRetryProfileOverride = value;
        }

        static void setDefaultRetryProfileOverride(RetryProfile value, ProxyState proxyState) {
            proxyState.defaultRetryProfileOverride = value;
        }

        static void setPendingOrderStatusQueryRetryProfileOverride(RetryProfile value, ProxyState proxyState) {
            proxyState.pendingOrderStatusQueryRetryProfileOverride = value;
        }

        static void setConsumePurchasesRetryProfileOverride(RetryProfile value, ProxyState proxyState) {
            proxyState.consumePurchasesRetryProfileOverride = value;
        }

        static void setQueryProductsRetryProfileOverride(RetryProfile value, ProxyState proxyState) {
            proxyState.queryProductsRetryProfileOverride = value;
        }

        static void setQueryPurchasesRetryProfileOverride(RetryProfile value, ProxyState proxyState) {
            proxyState.queryPurchasesRetryProfileOverride = value;
        }

  public static final class ProxyState {
    @Nullable public RetryProfile authenticateRetryProfileOverride;
    @Nullable public RetryProfile consumePurchasesRetryProfileOverride;
    @Nullable public RetryProfile createOrderRetryProfileOverride;
    @Nullable public RetryProfile defaultRetryProfileOverride;

    @Nullable
    public RetryProfile pendingOrderStatusQueryRetryProfileOverride;

    @Nullable public RetryProfile queryProductsRetryProfileOverride;
    @Nullable public RetryProfile queryPurchasesRetryProfileOverride;

    /**
     * Reads the parent's private fields directly, which the nested class is allowed to do; all
     * seven must be copied here.
     */
    public ProxyState(@NonNull RetryPolicies parent) {
      this.defaultRetryProfileOverride = parent.defaultRetryProfileOverride;
      this.pendingOrderStatusQueryRetryProfileOverride =
          parent.pendingOrderStatusQueryRetryProfileOverride;
      this.createOrderRetryProfileOverride = parent.createOrderRetryProfileOverride;
      this.authenticateRetryProfileOverride = parent.authenticateRetryProfileOverride;
      this.queryProductsRetryProfileOverride = parent.queryProductsRetryProfileOverride;
      this.queryPurchasesRetryProfileOverride = parent.queryPurchasesRetryProfileOverride;
      this.consumePurchasesRetryProfileOverride = parent.consumePurchasesRetryProfileOverride;
    }

    @NonNull
    public RetryPolicies toRetryPolicies() {
      // Arguments follow the outer constructor's parameter order, not this class's field order.
      return new RetryPolicies(
          this.defaultRetryProfileOverride,
          this.pendingOrderStatusQueryRetryProfileOverride,
          this.createOrderRetryProfileOverride,
          this.authenticateRetryProfileOverride,
          this.queryProductsRetryProfileOverride,
          this.queryPurchasesRetryProfileOverride,
          this.consumePurchasesRetryProfileOverride);
    }
  }

  /**
   * Returns null when no default override has been set, as on the instance from getDefault.
   */
  @Nullable
  public RetryProfile getDefaultRetryProfileOverride() {
    return defaultRetryProfileOverride;
  }

  @Nullable
  public RetryProfile getPendingOrderStatusQueryRetryProfileOverride() {
    return pendingOrderStatusQueryRetryProfileOverride;
  }

  @Nullable
  public RetryProfile getCreateOrderRetryProfileOverride() {
    return createOrderRetryProfileOverride;
  }

  @Nullable
  public RetryProfile getAuthenticateRetryProfileOverride() {
    return authenticateRetryProfileOverride;
  }

  @Nullable
  public RetryProfile getQueryProductsRetryProfileOverride() {
    return queryProductsRetryProfileOverride;
  }

  @Nullable
  public RetryProfile getQueryPurchasesRetryProfileOverride() {
    return queryPurchasesRetryProfileOverride;
  }

  @Nullable
  public RetryProfile getConsumePurchasesRetryProfileOverride() {
    return consumePurchasesRetryProfileOverride;
  }
}
