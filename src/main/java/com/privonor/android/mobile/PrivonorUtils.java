/*
 * Extracts a numeric invoice id from a payment result: the raw id goes through NonEmptyString.of2,
 * and only a non-empty id reaches MiscUtils.parseLong, whose Maybe becomes the result.
 */
package com.privonor.android.mobile;

import androidx.annotation.NonNull;

import com.privonor.android.payments.XPayments;

final class PrivonorUtils {
    public PrivonorUtils() {}

    @NonNull
    public static Maybe<Long> extractInvoiceIdFromResult(@NonNull XPayments.Result result) {
        return NonEmptyString.of2(result.getInvoiceId())
            .flatMap(PrivonorUtils::parseInvoiceId);
    }

    private static Maybe<Long> parseInvoiceId(NonEmptyString invoiceId) {
        return MiscUtils.parseLong(invoiceId.getString());
    }
}
