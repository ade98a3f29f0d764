/*
 * Carries a protobuf ByteString through a Kotlin coroutine context as a single element, so
 * coroutine code can attach a payload and read it back by the shared key. Context operations are
 * delegated to Kotlin's default element implementations.
 */
package ads.model;

import com.google.protobuf.ByteString;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ByteStringContext implements CoroutineContext.Element {

    public final ByteString payload;

    /**
     * Every instance reports this one key, so a context holds at most one ByteStringContext and
     * adding another replaces it.
     */
    public static final ByteStringKey key = new ByteStringKey();

    public ByteStringContext(ByteString byteString) {
        this.payload = byteString;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final Object fold(Object obj, Function2 operation) {
        // A lone element folds by applying the operation once to the initial value and itself.
        return operation.invoke(obj, this);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext.Element get(CoroutineContext.Key requestedKey) {
        return CoroutineContext.Element.DefaultImpls.get(this, requestedKey);
    }

    @Override // kotlin.coroutines.CoroutineContext.Element
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext minusKey(CoroutineContext.Key requestedKey) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, requestedKey);
    }

    @Override // kotlin.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
    }
}
