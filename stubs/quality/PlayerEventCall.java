// Stand-in for an obfuscated remote call of Google Play Games services (play-services-games is not served here; its
// caller files it under quality): writes a player game event (kind 7). Without the games service it does nothing.
package quality;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PlayerEventCall implements RemoteCall<Api.AnyClient, TaskCompletionSource<Object>> {
    public final Object event;
    public final int kind;

    public PlayerEventCall(Object event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void accept(Api.AnyClient client, TaskCompletionSource<Object> source) {
    }
}
