package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import app.bridge.EncodedResult;

public final class QueryIntTask extends SdkTask {
    public final Cache cache;
    public final EventDataStore request;

    public QueryIntTask(EventDataStore request, Cache cache) {
        this.request = request;
        this.cache = cache;
    }

    @Override
    public final void run() {
        EventDataStore request = this.request;
        Cache session = request.session;
        String suffix = StringFog.decrypt("", "");
        String key = new StringBuilder().append(request.requestId).append(suffix).toString();

        EncodedResult reader = (EncodedResult) session.storage;
        int value = 0;
        try {
            value = ((SqliteKeyValueStore) reader.store).queryIntValue(key);
        } catch (Throwable ignored) {
            // a failed lookup leaves the value at zero
        }

        ThreadUtils.runOffMain(new ScheduledRetryTask(this, value));
    }
}
