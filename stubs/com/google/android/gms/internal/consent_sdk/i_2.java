// Stand-in for an obfuscated task of the Google User Messaging Platform (outside code, renamed): kind 0 asks a
// receiver to handle an action and answers whether it did.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class i_2 implements Callable<Object> {
    private final int kind;
    private final Object receiver;
    private final String action;
    private final JSONObject args;

    public i_2(int kind, Object receiver, String action, JSONObject args) {
        this.kind = kind;
        this.receiver = receiver;
        this.action = action;
        this.args = args;
    }

    @Override
    public Object call() {
        return ((zzd) receiver).zzb(action, args);
    }
}
