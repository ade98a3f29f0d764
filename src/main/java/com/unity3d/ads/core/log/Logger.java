package com.unity3d.ads.core.log;

/**
 * The SDK's log: c for information, g for debug lines, f and error for failures.
 */
public interface Logger {
    void c(String message, Throwable error);

    void f(String message, Throwable error);

    void g(String message);

    void error(String message, Throwable error);
}
