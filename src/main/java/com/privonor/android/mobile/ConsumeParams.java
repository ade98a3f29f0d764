/*
 * Holds the purchase token needed to consume, created either directly or through a Builder whose
 * build() refuses a token that was never set.
 */
package com.privonor.android.mobile;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checks.Checks;

/**
 * Parameters required for consuming.
 */
@AnyThread
public final class ConsumeParams {
  @NonNull
  private final String purchaseToken;

  public ConsumeParams(@NonNull final String purchaseToken) {
    this.purchaseToken = purchaseToken;
  }

  @NonNull
  public String getPurchaseToken() {
    return purchaseToken;
  }

  @NonNull
  public static Builder newBuilder() {
    return new ConsumeParams.Builder();
  }


  public static final class Builder {
    @Nullable
    private String purchaseToken;

    private Builder() { }

    @NonNull
    public Builder setPurchaseToken(@NonNull final String purchaseToken) {
      this.purchaseToken = purchaseToken;
      return this;
    }

    @NonNull
    public ConsumeParams build() {
      // The setter is the only way to fill the token, so a builder used without it reaches this
      // branch and Checks reports the missing token instead of a ConsumeParams being built with
      // null.
      if (this.purchaseToken == null) {
        Checks.throwIllegalArgumentWith("Purchase token is required to build ConsumeParams");
        return null;
      }

      return new ConsumeParams(this.purchaseToken);
    }
  }
}
