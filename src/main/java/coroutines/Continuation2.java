/*
 * Continuation base that keeps an explicit coroutine context and caches the interceptor's wrapped
 * form of itself. intercepted() asks the context's ContinuationInterceptor once and stores the
 * result; releaseIntercepted() hands any wrapper back to that interceptor and leaves the completed
 * marker in the cache.
 */
package coroutines;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Continuation2 extends BaseContinuation {
    @Nullable
    private final CoroutineContext _context;
    @Nullable
    private transient Continuation<Object> intercepted;

    public Continuation2(Continuation completion, CoroutineContext _context) {
        super(completion);
        this._context = _context;
    }

    public Continuation2(Continuation completion) {
        // A null completion leaves the context null, and getContext then throws.
        this(completion, completion != null ? completion.getContext() : null);
    }

    @Override
    @NotNull
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        Objects.requireNonNull(coroutineContext);
        return coroutineContext;
    }

    @NotNull
    public final Continuation<Object> intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            ContinuationInterceptor continuationInterceptor =
                    (ContinuationInterceptor) getContext().get(ContinuationInterceptor.Key);
            if (continuationInterceptor != null) {
                continuation = continuationInterceptor.interceptContinuation(this);
            } else {
                continuation = this;
            }
            // With no interceptor the cache holds this, so later calls skip the lookup as well.
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation<Object> continuation = this.intercepted;
        // Only a real wrapper is released; a cache holding this or nothing needs no interceptor
        // call.
        if (continuation != null && continuation != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            Objects.requireNonNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        // The field is now non-null, so a later intercepted() returns this marker instead of
        // intercepting again.
        this.intercepted = kotlin.coroutines.jvm.internal.CompletedContinuation.INSTANCE;
    }
}
