/*
 * Wraps a text value and a BiFunction mapper as a Function for Server's JSON handling. Kind 0
 * treats the input as an Either and calls flatMapJsonResult, and any other kind treats it as an
 * OkHttp Response and calls parseJsonBody.
 */
package com.privonor.android.mobile;

import java.util.function.BiFunction;
import java.util.function.Function;

import okhttp3.Response;

public final class EitherMapperFunction implements Function {

    // Selects which call apply() makes.
    public final int kind;
    public final String text;
    public final BiFunction mapper;

    public EitherMapperFunction(String text, BiFunction mapper, int kind) {
        this.kind = kind;
        this.text = text;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        // Both calls get the captured text and mapper first; only the cast of the input differs,
        // so a kind paired with the wrong input type fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return Server.flatMapJsonResult(this.text, this.mapper, (Either) obj);
            default:
                return Server.parseJsonBody(this.text, this.mapper, (Response) obj);
        }
    }
}
