package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u507;
import com.ironsource.adqualitysdk.sdk.listeners.u5d4;
import com.ironsource.adqualitysdk.sdk.listeners.ufb64;

import java.util.concurrent.Executors;

public final class ActionTask implements u5d4 {
    public final int kind;
    public final SdkTask owner;
    public final Object data;
    public final Object extra;

    public ActionTask(SdkTask owner, Object data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void k() {

        switch (kind) {
        case 0: {
            AdapterController controller = ((ConfigFetchTask)owner).loader.listener.store;
            synchronized(controller) {
                controller.pendingTasks.remove(this);
            }

            ((ConfigFetchTask)owner).loader.loadRequest(((ReportSignature)data), ((ufb64)extra));
            break;
        }
        default: {
            AdapterController controller1 = ((ResponseHandlerTask)owner).dispatcher.store;
            synchronized(controller1) {
                controller1.pendingTasks.remove(this);
            }

            SdkStorage dispatcher = ((ResponseHandlerTask)owner).dispatcher;
            u507 listener = (u507)data;
            AdapterHolder holder = (AdapterHolder)extra;
            if (dispatcher.initialized) {
                AdQualityLogger.logError(SdkStorage.STORAGE_NAME, StringFog.decrypt("", ""));
            } else {
                ResponseHandlerTask task = new ResponseHandlerTask(dispatcher, listener, holder);
                try {
                    Executors.newSingleThreadExecutor().execute(task);
                } catch (Throwable e) {
                    ArgUtils.logError(Constants2.label, StringFog.decrypt("", ""), e, false);
                }
            }
            break;
        }
        }
    }
}
