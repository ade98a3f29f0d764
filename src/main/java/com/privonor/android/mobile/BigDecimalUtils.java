/*
 * Parses decimal strings, including ones read from a JSONObject, into BigDecimal values wrapped in
 * Either, with an empty or unparsable string as Left, and scales prices to micros by multiplying
 * by one million.
 */
package com.privonor.android.mobile;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import org.json.JSONObject;

final class BigDecimalUtils
{
    public static final class Internal
    {
        // One million (1 * 10^6)
        @NonNull
        public static final BigDecimal BIG_DECIMAL_MICRO = BigDecimal.valueOf(1L, -6);

        private Internal() {}
    }

    public BigDecimalUtils() {}

    @NonNull
    public static Either<Error, BigDecimal> fromJsonString(@NonNull JSONObject json, @NonNull String key)
    {
        // A missing key becomes the empty string, which fromString rejects as Left.
        String keyValue = json.optString(key, "");
        return fromString(keyValue);
    }

    @NonNull
    public static Either<Error, Long> fromJsonStringAsLong(@NonNull JSONObject json, @NonNull String key)
    {
        // longValue drops any fraction, so "12.9" gives 12.
        return fromJsonString(json, key).mapRight(BigDecimal::longValue);
    }

    @NonNull
    public static Either<Error, BigDecimal> fromString(@Nullable String value)
    {
        if (TextUtils.isEmpty(value))
        {
            return Either.left(Error.of("Cannot create a big decimal from an empty or null string"));
        }

        try
        {
            BigDecimal result = new BigDecimal(value);
            return Either.right(result);
        }
        catch (Exception e)
        {
            return Either.left(Error.of(e, "Failed to create a big decimal from a string: %s", value));
        }
    }

    @NonNull
    public static BigDecimal micro()
    {
        return Internal.BIG_DECIMAL_MICRO;
    }

    @NonNull
    public static BigDecimal toMicros(@NonNull BigDecimal price)
    {
        // For example, 2.99 times 1E+6 gives 2.99E+6, that is 2990000; the product's scale is the
        // price's scale minus six.
        return price.multiply(micro());
    }
}
