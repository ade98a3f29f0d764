/*
 * Carries a tag and an OkHttp Response into a Function that builds an error result through Server.
 * Kind 0 maps an Error using the whole response; any other kind parses a JSONObject body and uses
 * only the response's status code.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

import okhttp3.Response;

import org.json.JSONObject;

public final class ErrorResponseFunction implements Function {
    public final int kind;
    public final String tag;
    public final Response response;

    public ErrorResponseFunction(String tag, Response response, int kind) {
        this.kind = kind;
        this.tag = tag;
        this.response = response;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return Server.withStatusErrorImpl(this.tag, this.response, (Error) obj);
            default:
                return Server.parseErrorResponse((JSONObject) obj, this.tag, this.response.code());
        }
    }
}
