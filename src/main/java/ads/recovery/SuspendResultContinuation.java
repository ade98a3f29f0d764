/*
 * Holds suspended state for TokenListProvider.getToken, with fields for a list, cursor and retry
 * count. On resumption it stores the result, sets label's high bit and re-enters getToken with
 * null arguments and itself as continuation.
 */
package ads.recovery;

import com.google.protobuf.Internal;

import coroutines.Continuation2;

public final class SuspendResultContinuation extends Continuation2 {
    public int label;
    public final TokenListProvider tokenProvider;
    public Object resultValue;
    public Object result;
    public Internal.ProtobufList items;
    public String cursor;
    public Integer retryCount;

    public SuspendResultContinuation(TokenListProvider tokenProvider, Continuation2 continuation2) {
        super(continuation2);
        this.tokenProvider = tokenProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        resultValue = obj;
        label |= Integer.MIN_VALUE;
        return tokenProvider.getToken(null, null, null, null, this);
    }
}
