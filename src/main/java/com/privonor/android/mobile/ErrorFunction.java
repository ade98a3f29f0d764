/*
 * Pairs a captured Error with the incoming value: caseId 0 combines it with a String through
 * ChunkedSkuFetcher.leftError, and any other caseId combines it with a second Error through
 * FallbackBrowserLauncher.bothFailedError.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class ErrorFunction implements Function {
    public final int caseId;
    public final Error error;

    public ErrorFunction(int i, Error error) {
        this.caseId = i;
        this.error = error;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                return ChunkedSkuFetcher.leftError(this.error, (String) obj);
            default:
                return FallbackBrowserLauncher.bothFailedError(this.error, (Error) obj);
        }
    }
}
