/*
 * Single shared instance exposing a mutable Context field.
 */
package app.viewability;

import android.content.Context;

/**
 * Holds a Context.
 */
public final class ContextHolder {

    public static final ContextHolder INSTANCE = new ContextHolder();

    public Context appContext;
}
