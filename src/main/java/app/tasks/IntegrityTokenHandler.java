package app.tasks;

import java.util.concurrent.Executor;

import app.firebase.AppInfo;

/**
 * App Check provider side of a Play Integrity attestation: the app whose token is exchanged and the
 * executor the exchange runs on.
 */
public final class IntegrityTokenHandler {
    public final AppInfo appInfo;
    /**
     * The exchange runs on this executor. DispatchCallable reads only appInfo.
     */
    public final Executor executor;

    public IntegrityTokenHandler(AppInfo appInfo, Executor executor) {
        this.appInfo = appInfo;
        this.executor = executor;
    }
}
