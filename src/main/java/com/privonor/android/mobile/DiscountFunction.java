/*
 * Captures an Integer and pairs it with the applied argument: selector 0 builds
 * DiscountDisplayInfo from a NonEmptyString, and any other selector passes the number and a List
 * to HashUtils.appendToList.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.function.Function;

public final class DiscountFunction implements Function {
    public final int selector;
    public final Integer number;

    @Override
    public final Object apply(final Object o) {
        // The default label comes first but still matches every selector except 0.
        switch (this.selector) {
            default: {
                return HashUtils.appendToList(this.number, (List) o);
            }
            case 0: {
                return DiscountDisplayInfo.create(this.number, (NonEmptyString) o);
            }
        }
    }

    public DiscountFunction(final int selector, final Integer number) {
        this.selector = selector;
        this.number = number;
    }
}
