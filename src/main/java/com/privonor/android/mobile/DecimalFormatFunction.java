/*
 * Binds one BigDecimal amount and combines it with the applied value, chosen by kind. With kind 0
 * the argument is a CurrencyFormatter passed to formatPrice. Otherwise it is a String passed with
 * the amount to ProductDetails.fromAmount.
 */
package com.privonor.android.mobile;

import java.math.BigDecimal;
import java.util.function.Function;

public final class DecimalFormatFunction implements Function {
    public final BigDecimal decimal;
    public final int kind;

    public DecimalFormatFunction(BigDecimal decimal, int kind) {
        this.kind = kind;
        this.decimal = decimal;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.kind) {
            case 0:
                return CurrencyFormatter.formatPrice(this.decimal, (CurrencyFormatter) object);
            default:
                return ProductDetails.fromAmount(
                        this.decimal,
                        (String) object
                );
        }
    }
}
