/*
 * Acts as one function object that DataStoreHolder casts to two callback types, with dialect
 * choosing the behaviour.
 */
package app.datastore

import android.content.Context
import android.os.Process
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences

// Callbacks of the holder's DataStore: 0 replaces corrupted data, otherwise builds the migrations
class DataStoreProvider(private val holder: DataStoreHolder, private val dialect: Int) : (Any?) -> Any? {
override fun invoke(p1: Any?): Any? = when (dialect) {
0-> {
    // The cast throws ClassCastException if dialect 0 receives anything other than a
    // CorruptionException.
    val ex = p1 as CorruptionException
    Log.w(DataStoreHolder::class.simpleName,
        "CorruptionException in ${holder.name} DataStore running in process ${Process.myPid()}",
        ex
    )
    // Empty preferences replace the unreadable data, so stored values are lost instead of the read
    // failing.
    emptyPreferences()
}
else-> {
    listOf(
        SharedPreferencesMigration(p1 as Context, holder.name)
    )
}
}
}
