package app.connection;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import com.facebook.internal.e_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.ads.aq0;
import com.google.android.gms.internal.ads.bg;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.dq0;
import com.google.android.gms.internal.ads.nf0;
import com.google.android.gms.internal.ads.ol0;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.ql0;
import com.google.android.gms.internal.ads.ra0;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.vp0;
import com.google.android.gms.internal.ads.yp0;
import com.google.android.gms.internal.ads.zzea;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.proxy.ResultMapper2;
import app.bridge.CurrentActivityScope;

/**
 * What target, helper and lock hold depends on the constructor used, and each method's casts
 * assume the matching one.
 */
public final class ConnectionManager implements BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener {
    public Object target;
    public final Object helper;
    public final Object lock;
    public boolean registered;
    public boolean enabled;

    public ConnectionManager(){
        this.lock = new WeakHashMap();
        this.registered = false;
        this.helper = new e_2(this, 14);
    }

    public ConnectionManager(Context context, Looper looper, vp0 request){
        this.lock = new Object();
        this.registered = false;
        this.enabled = false;
        this.helper = request;
        this.target = new aq0(context, looper, this, this, 12800000);
    }

    public ConnectionManager(Context context, Looper looper, nf0 handlerFactory){
        this.target = new ol0(context.getApplicationContext(), 1);
        this.helper = handlerFactory.c(looper, null);
        this.lock = handlerFactory.c(Looper.getMainLooper(), null);
    }

    /**
     * service and scope must be non-null; mKey may be null.
     */
    public ConnectionManager(Context service, String mKey, CurrentActivityScope scope, boolean unit, boolean enabled) {
        if(service == null){
            throw new NullPointerException();
        }

        if(scope == null){
            throw new NullPointerException();
        }

        this.target = service;
        this.helper = mKey;
        this.lock = scope;
        this.registered = unit;
        this.enabled = enabled;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The check and set of enabled happen under the lock, so concurrent callbacks send the
        // request at most once.
        synchronized (this.lock) {
            if (this.enabled) {
                return;
            }
            // Sends the request once, then disconnects.
            this.enabled = true;
            try {
                dq0 service = ((aq0) this.target).getService();
                yp0 request = new yp0(1, ((vp0) this.helper).h());
                Parcel parcel = service.B1();
                bg.c(parcel, request);
                service.P2(2, parcel);
            } catch (Exception ignored) {
            } finally {
                // Runs even when sending fails, so the client never stays connected after this
                // callback.
                disconnectClient();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    public void disconnectClient() {
        synchronized (this.lock) {
            if (((aq0) this.target).isConnected() || ((aq0) this.target).isConnecting()) {
                ((aq0) this.target).disconnect();
            }
            // Pushes the queued binder call out before the lock is released.
            Binder.flushPendingCommands();
        }
    }

    public synchronized void unregisterScreenReceiver(Context context, e_2 receiver) {
        // When enabled, the receiver is only dropped from the map and stays registered with the
        // context.
        if (this.enabled) {
            ((WeakHashMap) this.lock).remove(receiver);
        } else {
            context.unregisterReceiver(receiver);
        }
    }

    public void updateState(final boolean changed, final boolean active) {
        zzea handler = (zzea) this.helper;
        // Both true posts a single task; otherwise the main-looper task and the handler task share
        // one flag.
        if (changed && active) {
            handler.i(new cm0(0, this, changed, active));
            return;
        }
        final AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        ((zzea) this.lock).h(new ra0(13, this, atomicBoolean));
        handler.i(new ql0(this, atomicBoolean, changed, active));
    }

    public void setActive(boolean active) {
        if (this.enabled != active) {
            this.enabled = active;
            // Changes before registration only update the field and are not propagated.
            if (this.registered) {
                updateState(true, active);
            }
        }
    }

    public synchronized void registerScreenReceiver(Context context) {
        // Repeated calls register the receiver only once.
        if (this.registered) {
            return;
        }
        // The application context is preferred so no shorter-lived context is held; the given
        // context is the fallback.
        this.target = context.getApplicationContext();
        if (this.target == null) {
            this.target = context;
        }
        uj.a((Context) this.target);
        qj flag = uj.O4;
        ResultMapper2 registry = ResultMapper2.instance;
        // The initial enabled state comes from the flag store, not from the caller.
        this.enabled = ((Boolean) registry.flags.read(flag)).booleanValue();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        if (((Boolean) registry.flags.read(uj.Cc)).booleanValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ((Context) this.target).registerReceiver((e_2) this.helper, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            ((Context) this.target).registerReceiver((e_2) this.helper, intentFilter);
        }
        // Set only after registerReceiver returns, so a throwing registration leaves this false.
        this.registered = true;
    }
}
