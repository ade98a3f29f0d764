package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u725;

import java.util.HashMap;

import org.json.JSONObject;

public final class SendEventTask extends SdkTask {
    public final EventCache request;
    public final JSONObject payload;
    public final com.google.firebase.iid.e_2 instanceId;
    public final u725 callback;

    public SendEventTask(EventCache request, JSONObject payload, com.google.firebase.iid.e_2 instanceId, u725 callback) {
        this.request = request;
        this.payload = payload;
        this.instanceId = instanceId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        EventCache cache = this.request;
        JSONObject jSONObject = this.payload;
        String key = EventCache.buildKey(cache, jSONObject);
        HashMap map = cache.counters;
        PendingEvent pending = (PendingEvent) map.get(key);
        com.google.firebase.iid.e_2 instance = this.instanceId;
        if (pending == null) {
            pending = new PendingEvent(jSONObject, instance);
            map.put(key, pending);
        } else {
            pending.config = new EventData(jSONObject);
            pending.sessionInfo = instance;
        }
        pending.delegate = this.callback;
    }
}
