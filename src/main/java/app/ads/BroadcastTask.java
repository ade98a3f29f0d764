package app.ads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class BroadcastTask extends SdkTask {
    public final ArrayList receivers;
    public final JSONObject payload;

    public BroadcastTask(ArrayList receivers, JSONObject payload) {
        this.receivers = receivers;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        ArrayList receivers = this.receivers;
        int size = receivers.size();
        int i = 0;
        while (i < size) {
            SdkHolder holder = (SdkHolder) receivers.get(i);
            i++;
            Context context = holder.config.manager.context;
            String action = JsonKeys.INTENT_ACTION;
            Intent intent = new Intent(action).putExtra(
                    JsonKeys.EXTRA_PAYLOAD, this.payload.toString());
            ReceiverRegistry registry = ReceiverRegistry.getInstance(context);
            if (!registry.registered) continue;
            synchronized (registry.lockMap) {
                intent.getAction();
                String type = intent.resolveTypeIfNeeded(registry.context.getContentResolver());
                intent.getData();
                String scheme = intent.getScheme();
                intent.getCategories();
                // 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION
                boolean debug = (intent.getFlags() & 8) != 0;
                if (debug) {
                    Log.v(ReceiverRegistry.TAG, StringFog.decrypt("", "") +
                            type + StringFog.decrypt("", "") + scheme +
                            StringFog.decrypt("", "") + intent);
                }
                ArrayList list = (ArrayList) registry.receiverMap.get(intent.getAction());
                if (list != null) {
                    if (debug) Log.v(ReceiverRegistry.TAG, StringFog.decrypt("", "") + list);
                    if (list.size() > 0) {
                        if (list.get(0) != null) {
                            throw new ClassCastException();
                        }
                        if (debug) StringFog.decrypt("", "");
                        throw null;
                    }
                }
            }
        }
    }
}
