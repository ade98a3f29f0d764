/*
 * A Predicate whose test depends on selector: 0 passes any non-null QueryParam, and every other
 * selector asks whether a Payment.Item is a content item.
 */
package com.privonor.android.mobile;

import java.util.Objects;
import java.util.function.Predicate;

public final class QueryParamPredicate implements Predicate {
    public final int selector;

    @Override
    public final boolean test(final Object o) {
        switch (selector) {
            default: {
                return PrivonorEvent.Payment.isContentItem((PrivonorEvent.Payment.Item) o);
            }
            case 0: {
                return Objects.nonNull((WebUtils.QueryParam) o);
            }
        }
    }

    public QueryParamPredicate(final int selector) {
        this.selector = selector;
    }
}
