/*
 * Singleton scope that refuses to supply a context: every getCoroutineContext call throws, so
 * launching coroutines in it fails immediately.
 */
package ads.recovery;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class DiagnosticScope implements CoroutineScope {

    public static final DiagnosticScope INSTANCE = new DiagnosticScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        throw new IllegalStateException("Scope access not allowed for temporary diagnostic AdObjects");
    }
}
