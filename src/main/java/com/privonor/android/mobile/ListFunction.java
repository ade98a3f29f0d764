/*
 * Captures a List as the left operand of a list operation and returns the result of applying that
 * operation to the argument. Depending on kind, the argument is another list, a Map, an Error, a
 * Maybe, a Void or a single element.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class ListFunction implements Function {
    // Selects which list operation apply forwards to.
    public final int kind;
    public final List list;

    public ListFunction(List list, int kind) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public final Object apply(Object object) {
        // The captured list is always the first argument and the input the second, so
        // order-sensitive helpers see the captured list on the left. Kinds 7 and 11 reach the same
        // ListUtils.concat call, and every kind from 13 upward or below 0 goes to
        // Either.concatLists.
        switch (this.kind) {
            case 0:
                return BillingClientImplPrivonor.invokeRequireFetchedProducts(this.list, (List) object);
            case 1:
                return ChunkedSkuFetcher.failAll(this.list, (Error) object);
            case 2:
                return ChunkedSkuFetcher.indexRowsBySku(this.list, (Map) object);
            case 3:
                return FutureUtils.collectResults(this.list, (Void) object);
            case 4:
                return FutureUtils.concatLists(this.list, (List) object);
            case 5:
                return FutureUtils.appendElement(this.list, object);
            case 6:
                return HashUtils.hashListPair(this.list, (List) object);
            case 7:
                return ListUtils.concat(this.list, (List) object);
            case 8:
                return ListUtils.foldMaybeToList(this.list, (Maybe) object);
            case 9:
                return ListUtils.appendItem(this.list, object);
            case 10:
                return PagedFetcher.appendAllInto(this.list, (List) object);
            case 11:
                return ListUtils.concat(this.list, (List) object);
            case 12:
                return Either.appendElement(this.list, object);
            default:
                return Either.concatLists(this.list, (List) object);
        }
    }
}
