/*
 * Wraps a Preferences DataStore stored under the given name and offers a blocking update. The
 * preferencesDataStore delegate gets a DataStoreProvider as its corruption handler and another as
 * its migration factory. It runs its work in an IO scope whose SupervisorJob keeps one failed
 * child from cancelling the rest. The delegate is read once, when dataStore is initialised.
 */
package app.datastore

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking

class DataStoreHolder(context: Context, val name: String) {
    val threadGuard = ThreadLocal<Any?>()

    @Suppress("UNCHECKED_CAST")
    private val Context.dataStore by preferencesDataStore(
        name,
        ReplaceFileCorruptionHandler(DataStoreProvider(this, 0) as (CorruptionException) -> Preferences),
        DataStoreProvider(this, 1) as (Context) -> List<DataMigration<Preferences>>,
        CoroutineScope(Dispatchers.IO + SupervisorJob())
    )

    val dataStore: DataStore<Preferences> = context.dataStore

    fun update(function: (MutablePreferences) -> Unit) {
        // runBlocking holds the calling thread until the edit has been written, so a call from the
        // main thread stalls it for the disk write.
        runBlocking { dataStore.edit { function(it) } }
    }
}
