package app.tasks;

import com.google.firebase.appcheck.internal.NetworkClient;

import java.util.concurrent.Callable;

import app.firebase.AppInfo;
import appcheck.DebugAppCheckProvider;

/**
 * Exchange of an attestation for an App Check token, picked by kind: 0 exchanges a Play Integrity
 * token for an IntegrityTokenHandler, 6 a debug secret for a DebugAppCheckProvider. The request's
 * tag is the attestation and its flag asks for a limited-use token.
 */
public final class AppCheckTokenExchange implements Callable {
    public final int kind;
    public final Object target;
    public final SnapshotCommand request;

    public AppCheckTokenExchange(int kind, Object target, SnapshotCommand request) {
        this.kind = kind;
        this.target = target;
        this.request = request;
    }

    @Override
    public Object call() throws Exception {
        AppInfo appInfo;
        int tokenType;
        if (this.kind == 0) {
            appInfo = ((IntegrityTokenHandler) this.target).appInfo;
            tokenType = NetworkClient.PLAY_INTEGRITY;
        } else {
            appInfo = ((DebugAppCheckProvider) this.target).appInfo;
            tokenType = NetworkClient.DEBUG;
        }
        return new NetworkClient(appInfo.projectId, appInfo.appId)
                .exchangeAttestationForAppCheckToken(this.request.tag, tokenType, this.request.appLink);
    }
}
