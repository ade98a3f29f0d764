/*
 * A BinaryOperator that joins two strings with a captured separator, fitting a stream reduce step;
 * caseId 0 calls ListUtils.joinNonEmpty, and any other caseId calls joinNonEmptyText.
 */
package com.privonor.android.mobile;

import java.util.function.BinaryOperator;

public final class StringOperator implements BinaryOperator {
    public final int caseId;
    public final String separator;

    public StringOperator(String str, int i) {
        this.caseId = i;
        this.separator = str;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return ListUtils.joinNonEmpty(this.separator, (String) obj, (String) obj2);
            default:
                return ListUtils.joinNonEmptyText(this.separator, (String) obj, (String) obj2);
        }
    }
}
