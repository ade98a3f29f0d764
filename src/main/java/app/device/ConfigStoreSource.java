/*
 * Stores one ByteString either in an androidx DataStore (kind 0) or as text in the
 * StorageManager's storage under "configuration.store" (kind 1); the constructor used fixes which
 * backend every get and set call takes. With the DataStore, get returns the first value of the
 * data flow after a StoreReadFailureHandler, and set passes an update transform to updateData.
 * With storage, set writes URL-safe Base64 without line wraps and get decodes it back into a
 * ByteStringMessage.
 */
package app.device;

import android.util.Base64;

import androidx.datastore.core.DataStore;

import com.google.protobuf.ByteString;
import com.unity3d.ads.core.data.datasource.ByteStringDataSource;
import com.unity3d.ads.core.data.manager.StorageManager;

import coroutines.Continuation2;
import core.FailureResult;
import core.UnitResult;
import flow.FlowCollector2;
import flow.TransformingFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import proto.ByteStringMessage;
import proto.ByteStringMessageBuilder;

public final class ConfigStoreSource implements ByteStringDataSource {
    public final int kind;
    public final Object source;

    public ConfigStoreSource(DataStore source) {
        this.kind = 0;
        this.source = source;
    }

    public ConfigStoreSource(StorageManager storageManager) {
        this.kind = 1;
        storageManager.getClass();
        this.source = storageManager;
    }

    @Override
    public final Object get(kotlin.coroutines.Continuation<? super ByteStringMessage> continuation) {
        // Any kind other than 0 falls to default and uses the StorageManager backend.
        switch (this.kind) {
            case 0:
                Flow data = ((DataStore) this.source).getData();
                StoreReadFailureHandler mapper = new StoreReadFailureHandler(3, null, 0);
                return FlowCollector2.first(new TransformingFlow(data, mapper), (kotlin.coroutines.Continuation) continuation);
            default:
                String str = null;
                Object decoded = null;
                Object obj = ((StorageManager) this.source).getStorage().get("configuration.store");
                // A missing key or a non-String value leaves str null, which ends as an empty
                // message.
                if (obj instanceof String) {
                    str = (String) obj;
                }
                if (str != null) {
                    // Malformed Base64 makes decode throw; the Throwable becomes a FailureResult,
                    // mapped to null and then to ByteString.EMPTY, so a corrupt entry reads as
                    // empty data.
                    try {
                        byte[] decode = Base64.decode(str, Base64.URL_SAFE | Base64.NO_WRAP);
                        ByteString empty = ByteString.EMPTY;
                        decoded = ByteString.copyFrom(decode, 0, decode.length);
                    } catch (Throwable th) {
                        decoded = new FailureResult(th);
                    }
                }
                ByteString stored = (ByteString) (decoded instanceof FailureResult ? null : decoded);
                ByteStringMessageBuilder builder = ByteStringMessage.newBuilder();
                builder.getClass();
                if (stored == null) {
                    ByteString empty = ByteString.EMPTY;
                    empty.getClass();
                    stored = empty;
                }
                builder.setData(stored);
                return (ByteStringMessage) builder.g();
        }
    }

    @Override
    public final Object set(ByteString byteString, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                Object updated = ((DataStore) this.source).updateData(new androidx.lifecycle.m_2(byteString, null, 20), continuation);
                // A suspended update returns the marker so the caller suspends; otherwise the call
                // ends with Unit.
                if (updated == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return updated;
                }
                break;
            default:
                com.unity3d.services.core.device.Storage storage = ((StorageManager) this.source).getStorage();
                byteString.getClass();
                // Same flags as in get, so a written value decodes back byte for byte.
                String encodeToString = Base64.encodeToString(byteString.toByteArray(), Base64.URL_SAFE | Base64.NO_WRAP);
                encodeToString.getClass();
                storage.set("configuration.store", encodeToString);
                storage.writeStorage();
                break;
        }
        return unit;
    }
}
