/*
 * Key type whose single instance, ByteStringContext.key, identifies that element in a coroutine
 * context.
 */
package ads.model;

import kotlin.coroutines.CoroutineContext;

public final class ByteStringKey implements CoroutineContext.Key {
}
