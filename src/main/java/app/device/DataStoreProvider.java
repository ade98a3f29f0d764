/*
 * Creates one DataStore on the first getOrCreateStore call and returns the same instance
 * afterwards; it is built with a ConfigMessageSerializer as serializer, a corruption handler that
 * replaces unreadable data with a DefaultValueProvider value, no migrations, a supervisor scope on
 * the given dispatcher, and a LazyLoader bound to this provider as the file supplier.
 */
package app.device;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;

import config.ConfigMessageSerializer;

import app.dispatch.LazyLoader;
import appcontext.AdLoadHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.DefaultValueProvider;
import coroutines.ScopeFactory;
import scope.ScopeHolder;
import kotlinx.coroutines.SupervisorKt;

public final class DataStoreProvider {
    public DataStore store;
    public final AdLoadHandler contextProvider;
    public final CoroutineDispatcher scope;

    public DataStoreProvider(AdLoadHandler adLoadHandler, CoroutineDispatcher coroutineDispatcher) {
        adLoadHandler.getClass();
        coroutineDispatcher.getClass();
        this.contextProvider = adLoadHandler;
        this.scope = coroutineDispatcher;
    }

    public final DataStore getOrCreateStore() {
        DataStore current;
        // Locking on this makes concurrent first calls share one store; DataStore allows only one
        // active instance per file.
        synchronized (this) {
            current = this.store;
            if (current == null) {
                ConfigMessageSerializer migrations = new ConfigMessageSerializer();
                ReplaceFileCorruptionHandler result = new ReplaceFileCorruptionHandler(new DefaultValueProvider(1));
                // SupervisorJob keeps a failing child of the store's scope from cancelling the
                // others.
                ScopeHolder storeScope = ScopeFactory.createScope(this.scope.plus(SupervisorKt.SupervisorJob(null)));
                LazyLoader lazyLoader = new LazyLoader(this, 11);
                current = DataStoreFactory.INSTANCE.create(migrations, result, java.util.Collections.emptyList(), storeScope, lazyLoader);
                this.store = current;
            }
        }
        return current;
    }
}
