package app.device;

import androidx.datastore.core.DataStore;

import com.ironsource.ci;
import com.ironsource.y0_2;

import app.dispatch.LazyLoader;
import appcontext.AdLoadHandler;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines.DefaultValueProvider;
import coroutines.ProductQueryState;
import coroutines.ScopeFactory;
import scope.ScopeHolder;
import storage.FileDataStore;
import storage.StoreFactory;

/**
 * Creates the file data store lazily, once per provider.
 */
public final class DataStoreProvider {
    public FileDataStore store;
    public final AdLoadHandler contextProvider;
    public final CoroutineDispatcher scope;

    public DataStoreProvider(AdLoadHandler adLoadHandler, CoroutineDispatcher coroutineDispatcher) {
        adLoadHandler.getClass();
        coroutineDispatcher.getClass();
        this.contextProvider = adLoadHandler;
        this.scope = coroutineDispatcher;
    }

    public final DataStore getOrCreateStore() {
        FileDataStore current;
        // Lock makes sure only one store is created even when called from several threads.
        synchronized (this) {
            current = this.store;
            if (current == null) {
                y0_2 migrations = new y0_2(1);
                ci result = new ci(new DefaultValueProvider(1), 18);
                ScopeHolder storeScope = ScopeFactory.createScope(this.scope.plus(new ProductQueryState()));
                LazyLoader lazyLoader = new LazyLoader(this, 11);
                current = StoreFactory.create(migrations, result, null, storeScope, lazyLoader, 4);
                this.store = current;
            }
        }
        return current;
    }
}
