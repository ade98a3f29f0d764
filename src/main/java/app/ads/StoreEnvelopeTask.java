package app.ads;

import app.bridge.EncodedResult;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Stores one event envelope in the event tracker's data store (on the worker handler): encrypted under the store's
 * key prefix plus the envelope's id, where LoadStoredEnvelopesTask reads the stored events back.
 */
public final class StoreEnvelopeTask extends SdkTask {
    public final EventDataStore store;
    public final Envelope envelope;
    public final Object callback;

    public StoreEnvelopeTask(EventDataStore store, Envelope envelope, Object callback) {
        this.store = store;
        this.envelope = envelope;
        this.callback = callback;
    }

    @Override
    public final void execute() throws Exception {
        Cache cache = store.session;
        EncodedResult encoded = (EncodedResult) cache.storage;
        String key = store.requestId + StringFog.decrypt("", "") + envelope.uuid;
        String value = ((CipherHelper) encoded.cipher).encrypt(envelope.toJson().toString());
        ((SqliteKeyValueStore) encoded.keyValueStore).putValue(key, value);
        if (callback instanceof Runnable) {
            ((Runnable) callback).run();
        }
    }
}
