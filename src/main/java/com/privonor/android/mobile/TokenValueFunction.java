/*
 * Applies a captured TokenValue to the incoming value: caseId 0 decodes it through the given
 * JWTCache, and any other caseId returns the result of withCustomExpiryTime for the given
 * ExpiryTime.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class TokenValueFunction implements Function {
    public final int caseId;
    public final TokenValue tokenValue;

    public TokenValueFunction(TokenValue tokenValue, int i) {
        this.caseId = i;
        this.tokenValue = tokenValue;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.caseId;
        TokenValue tokenValue = this.tokenValue;
        switch (i) {
            case 0:
                return TokenValue.decodeWithCache(tokenValue, (JWTCache) obj);
            default:
                return tokenValue.withCustomExpiryTime((ExpiryTime) obj);
        }
    }
}
