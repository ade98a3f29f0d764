package app.ads;

import android.text.TextUtils;

import app.bridge.EncodedResult;
import text.MessageCatalog;
import ads.model.MultiPurposeHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

public final class LoadStoredEnvelopesTask extends SdkTask {

    public final int version;
    public final EventDataStore request;
    public final MultiPurposeHolder callback;

    @Override
    public final void execute() {
        ArrayList arrayList = new ArrayList();
        EventDataStore request = this.request;
        Cache cache = request.session;
        String string = StringFog.decrypt("", "");
        String storeKey = androidx.privacysandbox.ads.adservices.java.internal.a_2.t(new StringBuilder(), request.requestId, string);
        int adSize = version;
        EncodedResult encoded = (EncodedResult) cache.storage;
        encoded.getClass();
        HashMap values;
        try {
            HashMap allValues = ((SqliteKeyValueStore) encoded.keyValueStore).getAllValues(adSize, storeKey);
            values = new HashMap();
            for (String key : (Set<String>) allValues.keySet()) {
                String value = (String) allValues.get(key);
                if (!(value == null || TextUtils.isEmpty(value))) {
                    try {
                        values.put(key, ((CipherHelper) encoded.cipher).decrypt(value));
                    } catch (BridgeException ignored) {
                    }
                }
            }
        } catch (Throwable ignored) {
            values = null;
        }
        for (String json : (Collection<String>) values.values()) {
            try {
                JSONObject response = new JSONObject(json);
                JSONObject payload = response.getJSONObject(StringFog.decrypt("", ""));
                String label = response.optString(StringFog.decrypt("", ""));
                arrayList.add(new Envelope(label, payload));
            } catch (Exception e) {
                SdkLogger.logErrorDetailed(EventDataStore.buildQuery(request), StringFog.decrypt("", ""),
                        MessageCatalog.format("BCFbSf+uIctnLVxA+rRjnyQvTU3+pCbaMStAUbXgdcs1J0BCu7Zn0zIrFAU=\n", "R04uJZvABr8=\n", json),
                        null, null, true);
            }
        }
        ThreadUtils.runOffMain(new ConfigResultTask(this, arrayList));
    }

    @Override
    public final void onError(Throwable th) {
        super.onError(th);
        ThreadUtils.runOffMain(new ConfigFailureTask(this));
    }

    public LoadStoredEnvelopesTask(EventDataStore request, int version, MultiPurposeHolder callback) {
        this.request = request;
        this.version = version;
        this.callback = callback;
    }
}
