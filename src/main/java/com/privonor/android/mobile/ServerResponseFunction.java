/*
 * Binds an int to a Function that passes it to Server along with the consumed result. Kind 0 maps
 * an Either through markEventResult, and any other kind maps an OkHttp Response through
 * handleMarkEventResponse.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

import okhttp3.Response;

public final class ServerResponseFunction implements Function {
    public final int kind;
    public final int value;

    public ServerResponseFunction(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Server.markEventResult(this.value, (Either) obj);
            default:
                return Server.handleMarkEventResponse(this.value, (Response) obj);
        }
    }
}
