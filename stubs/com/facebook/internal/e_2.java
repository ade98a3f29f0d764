// Stand-in for an obfuscated merged receiver class (no served library holds it under this name) that the ads
// clients register for broadcasts; kind picks the role and host is the object it serves. As the screen-state
// receiver of a connection manager (kind 14), it hands each broadcast on to the receivers the manager keeps in its
// map; the other roles do nothing here.
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Map;

import app.connection.ConnectionManager;

public final class e_2 extends BroadcastReceiver {
    public final Object host;
    public final int kind;

    public e_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 14) {
            ConnectionManager manager = (ConnectionManager) host;
            ArrayList<Object> receivers;
            synchronized (manager) {
                receivers = new ArrayList<>(((Map<?, ?>) manager.lock).keySet());
            }
            for (Object receiver : receivers) {
                if (receiver instanceof BroadcastReceiver) {
                    ((BroadcastReceiver) receiver).onReceive(context, intent);
                }
            }
        }
    }
}
