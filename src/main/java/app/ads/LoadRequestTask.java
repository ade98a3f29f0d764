package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.ufb64;

public final class LoadRequestTask extends SdkTask {

    public final AdLoader dispatcher;
    public final ReportSignature request;
    public final ufb64 listener;

    @Override
    public final void execute() {
        ReportSignature request = this.request;
        ufb64 listener = this.listener;
        dispatcher.loadRequest(request, listener);
    }

    public LoadRequestTask(AdLoader dispatcher, ReportSignature request, ufb64 listener) {
        this.dispatcher = dispatcher;
        this.request = request;
        this.listener = listener;
    }
}
