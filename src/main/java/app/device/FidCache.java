/*
 * Caches an id from FirebaseInstanceIdSource, fetched by a coroutine that the constructor launches
 * on the given dispatcher in a scope whose exceptions are dropped by SilentExceptionHandler; a
 * CommandFunction runs when that job completes. invoke returns cachedFid once ready is true and
 * null before, so callers never wait for the fetch.
 */
package app.device;

import com.unity3d.ads.core.data.datasource.FIdDataSource;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.Job;

import ads.runtime.SuspendBlockRunner;
import app.dispatch.CommandFunction;
import coroutines.BlockingRunner;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import coroutines.ScopeFactory;
import scope.ScopeHolder;

public final class FidCache implements FIdDataSource {
    /**
     * Volatile so the value written by the background job is seen by invoke on other threads.
     */
    public volatile String cachedFid;
    public final FirebaseInstanceIdSource fidProvider;
    public final AtomicBoolean ready;
    public final ScopeHolder scope;

    public FidCache(CoroutineDispatcher coroutineDispatcher, FirebaseInstanceIdSource firebaseInstanceIdSource) {
        coroutineDispatcher.getClass();
        this.fidProvider = firebaseInstanceIdSource;
        this.ready = new AtomicBoolean(false);
        this.scope = ScopeFactory.scopeWith(ScopeFactory.createScope(coroutineDispatcher), new SilentExceptionHandler(CoroutineExceptionHandler.Key));
        Job job = BlockingRunner.launch(this.scope, null, null, new SuspendBlockRunner(this, null, 11), 3);
        job.invokeOnCompletion(new CommandFunction(this, 21));
    }

    @Override
    public final String invoke() {
        if (this.ready.get()) {
            return this.cachedFid;
        }
        return null;
    }
}
