/*
 * Changes data in the shared DataStore from DataStoreProvider: removeKey and setBytes each get the
 * store, creating it on first use, and pass updateData a transform built from the key (and, for
 * setBytes, the bytes), returning Unit when the update finishes.
 */
package app.device;

import androidx.datastore.core.DataStore;

import com.google.android.gms.internal.ads.zq0;
import com.google.protobuf.ByteString;
import com.unity3d.ads.adplayer.a0_2;

import coroutines.Continuation2;
import core.UnitResult;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StringStoreAccessor {
    public final DataStoreProvider storeProvider;

    public StringStoreAccessor(DataStoreProvider dataStoreProvider) {
        dataStoreProvider.getClass();
        this.storeProvider = dataStoreProvider;
    }

    public final Object removeKey(String str, Continuation2 continuation) {
        DataStore store = this.storeProvider.getOrCreateStore();
        zq0 transform = new zq0(str, null, 1);
        Object updated = store.updateData(transform, continuation);
        // If updateData suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the
        // caller suspends too; Unit comes only on direct completion.
        if (updated == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updated;
        }
        return UnitResult.INSTANCE;
    }

    public final Object setBytes(String str, ByteString value, Continuation2 continuation) {
        DataStore store = this.storeProvider.getOrCreateStore();
        a0_2 transform = new a0_2(str, value, null, 4);
        Object updated = store.updateData(transform, continuation);
        if (updated == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return updated;
        }
        return UnitResult.INSTANCE;
    }
}
