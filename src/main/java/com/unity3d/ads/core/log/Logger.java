package com.unity3d.ads.core.log;

import kotlin.jvm.functions.Function0;

/**
 * The SDK's log: c for information, g for debug lines, b for a debug line whose message a function builds,
 * f and error for failures.
 */
public interface Logger {
    void c(String message, Throwable error);

    void f(String message, Throwable error);

    void g(String message);

    /**
     * The message is always built, then logged through g; a null result logs as "null".
     */
    default void b(Function0<?> message) {
        g(String.valueOf(message.invoke()));
    }

    void error(String message, Throwable error);
}
