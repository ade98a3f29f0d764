/*
 * Serves key-value storage calls from the ad player through eight shared instances, each fixed to
 * one operation by kind. Each storage operation checks its string arguments, looks up the storage
 * by name and then resumes a SafeContinuation. It resumes with either a one-element Object[]
 * result or a failure carrying an AdPlayerLoadException with a StorageError code and related
 * names. Since the continuation is resumed before getOrThrow is called, these calls finish without
 * suspending: getOrThrow returns the array or throws the stored exception.
 */
package ads.bridge;

import com.unity3d.ads.adplayer.ExposedFunction;
import com.unity3d.services.core.device.Storage;
import com.unity3d.services.core.device.StorageError;

import ads.error.AdPlayerLoadException;
import kotlin.coroutines.SafeContinuation;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import results.UnitResult;
import storage.KeyValueStorage;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.json.JSONArray;

public final class StorageBridgeFunction implements ExposedFunction {
    /**
     * These constants map to kinds 0 to 7, and the kind alone selects the branch in invoke.
     */
    public static final StorageBridgeFunction CLEAR_STORAGE = new StorageBridgeFunction(0);
    public static final StorageBridgeFunction DELETE_VALUE = new StorageBridgeFunction(1);
    public static final StorageBridgeFunction GET_KEYS = new StorageBridgeFunction(2);
    public static final StorageBridgeFunction GET_VALUE = new StorageBridgeFunction(3);
    public static final StorageBridgeFunction FLUSH_STORAGE = new StorageBridgeFunction(4);
    public static final StorageBridgeFunction SET_VALUE = new StorageBridgeFunction(5);
    public static final StorageBridgeFunction NO_OP = new StorageBridgeFunction(6);
    public static final StorageBridgeFunction WRITE_TO_CACHE = new StorageBridgeFunction(7);
    /**
     * Selects an operation branch, and any value above 6 falls to the write path.
     */
    public final int kind;

    public StorageBridgeFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object[] args, kotlin.coroutines.Continuation continuationArg) {
        switch (this.kind) {
            case 0: {
                Object[] arguments = (Object[]) args;
                Continuation continuation = (Continuation) continuationArg;
                // intercepted wraps the caller's continuation with its dispatcher. Resumption
                // happens below on this thread, so getOrThrow sees the result directly.
                SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
                Object storageArg = arguments[0];
                // A null storage name throws NullPointerException here, before the continuation is
                // resumed, so the exception leaves invoke directly.
                storageArg.getClass();
                String storageName = (String) storageArg;
                // A null lookup is reported as COULDNT_GET_STORAGE with the storage name as
                // detail.
                Storage storage = com.facebook.appevents.k_2.o(storageName);
                if (storage == null) {
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_GET_STORAGE, new Object[]{storageName})));
                } else if (storage.clearStorage()) {
                    // clearStorage returning true answers [storageName], and false gives
                    // COULDNT_CLEAR_STORAGE.
                    safeContinuation.resumeWith(new Object[]{storageName});
                } else {
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_CLEAR_STORAGE, new Object[]{storageName})));
                }
                // Returns the Object[] or throws the AdPlayerLoadException stored by
                // createFailure, never COROUTINE_SUSPENDED, because the continuation is already
                // resumed.
                return safeContinuation.getOrThrow();
            }
            case 1: {
                Object[] arguments = (Object[]) args;
                Continuation continuation = (Continuation) continuationArg;
                SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
                Object storageArg = arguments[0];
                storageArg.getClass();
                String storageName = (String) storageArg;
                Object keyArg = arguments[1];
                // Both the storage name and the key must be non-null.
                keyArg.getClass();
                String key = (String) keyArg;
                KeyValueStorage storage = com.facebook.appevents.k_2.o(storageName);
                if (storage == null) {
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_GET_STORAGE, new Object[]{storageName})));
                } else if (storage.delete(key)) {
                    // A successful delete answers with the storage name, not the key.
                    safeContinuation.resumeWith(new Object[]{storageName});
                } else {
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_DELETE_VALUE, new Object[]{storageName})));
                }
                return safeContinuation.getOrThrow();
            }
            case 2: {
                Object[] arguments = (Object[]) args;
                Continuation continuation = (Continuation) continuationArg;
                SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
                Object storageArg = arguments[0];
                storageArg.getClass();
                String storageName = (String) storageArg;
                Object keyArg = arguments[1];
                keyArg.getClass();
                String key = (String) keyArg;
                Object recursiveArg = arguments[2];
                // The recursive flag is the third argument and must be a non-null Boolean; a wrong
                // type throws ClassCastException.
                recursiveArg.getClass();
                Boolean recursive = (Boolean) recursiveArg;
                KeyValueStorage storage = com.facebook.appevents.k_2.o(storageName);
                if (storage == null) {
                    // Here and in the get and set paths, the failure detail lists both the storage
                    // name and the key.
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_GET_STORAGE, new Object[]{storageName, key})));
                } else {
                    // The key and recursive flag go straight to getKeys, and its list is wrapped
                    // in a JSONArray.
                    List<String> keys = storage.getKeys(key, recursive);
                    // A null key list is answered with an empty JSONArray, so a found storage with
                    // no key list still succeeds.
                    if (keys != null) {
                        safeContinuation.resumeWith(new Object[]{new JSONArray(keys)});
                    } else {
                        safeContinuation.resumeWith(new Object[]{new JSONArray()});
                    }
                }
                return safeContinuation.getOrThrow();
            }
            case 3: {
                // Reads the storage name and key from arguments 0 and 1; an array shorter than two
                // throws ArrayIndexOutOfBoundsException.
                Object[] arguments = (Object[]) args;
                Continuation continuation = (Continuation) continuationArg;
                SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
                Object storageArg = arguments[0];
                storageArg.getClass();
                String storageName = (String) storageArg;
                Object keyArg = arguments[1];
                keyArg.getClass();
                String key = (String) keyArg;
                KeyValueStorage storage = com.facebook.appevents.k_2.o(storageName);
                if (storage == null) {
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_GET_STORAGE, new Object[]{storageName, key})));
                } else {
                    Object value = storage.get(key);
                    // A null value counts as missing and fails with COULDNT_GET_VALUE, naming only
                    // the key.
                    if (value == null) {
                        safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                                "Invocation failed with: " + StorageError.COULDNT_GET_VALUE, new Object[]{key})));
                    } else {
                        // The stored value is passed back as it is, inside the one-element array.
                        safeContinuation.resumeWith(new Object[]{value});
                    }
                }
                // Returns [value] or throws the stored exception.
                return safeContinuation.getOrThrow();
            }
            case 4: {
                Object[] arguments = (Object[]) args;
                Continuation continuation = (Continuation) continuationArg;
                SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
                Object storageArg = arguments[0];
                storageArg.getClass();
                String storageName = (String) storageArg;
                Storage storage = com.facebook.appevents.k_2.o(storageName);
                if (storage == null) {
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_GET_STORAGE, new Object[]{storageName})));
                } else {
                    // No result from readStorage is used, so this path cannot fail once the
                    // storage is found.
                    storage.readStorage();
                    safeContinuation.resumeWith(new Object[]{storageName});
                }
                return safeContinuation.getOrThrow();
            }
            case 5: {
                Object[] arguments = (Object[]) args;
                Continuation continuation = (Continuation) continuationArg;
                SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
                Object storageArg = arguments[0];
                // The arguments are storage name, key and value at positions 0, 1 and 2.
                storageArg.getClass();
                String storageName = (String) storageArg;
                Object keyArg = arguments[1];
                keyArg.getClass();
                String key = (String) keyArg;
                // The value skips the getClass check, so a null value is passed on to set.
                Object value = arguments[2];
                KeyValueStorage storage = com.facebook.appevents.k_2.o(storageName);
                if (storage == null) {
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_GET_STORAGE, new Object[]{storageName, key})));
                } else if (storage.set(key, value)) {
                    // Success answers with the key, unlike delete, which answers with the storage
                    // name.
                    safeContinuation.resumeWith(new Object[]{key});
                } else {
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_SET_VALUE, new Object[]{key})));
                }
                return safeContinuation.getOrThrow();
            }
            case 6:
                // Returns the Unit result without reading args or touching storage.
                return UnitResult.INSTANCE;
            default: {
                Object[] arguments = (Object[]) args;
                Continuation continuation = (Continuation) continuationArg;
                SafeContinuation safeContinuation = new SafeContinuation(IntrinsicsKt.intercepted(continuation));
                Object storageArg = arguments[0];
                storageArg.getClass();
                String storageName = (String) storageArg;
                // Has the same shape as the clear path, with writeStorage deciding success.
                Storage storage = com.facebook.appevents.k_2.o(storageName);
                if (storage == null) {
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_GET_STORAGE, new Object[]{storageName})));
                } else if (storage.writeStorage()) {
                    // writeStorage returning true answers [storageName], and false gives
                    // COULDNT_WRITE_STORAGE_TO_CACHE.
                    safeContinuation.resumeWith(new Object[]{storageName});
                } else {
                    safeContinuation.resumeWith(ResultKt.createFailure(new AdPlayerLoadException(
                            "Invocation failed with: " + StorageError.COULDNT_WRITE_STORAGE_TO_CACHE, new Object[]{storageName})));
                }
                return safeContinuation.getOrThrow();
            }
        }
    }
}
