package androidx.room;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.b0_2;
import com.google.android.gms.internal.ads.az0;
import com.google.android.gms.internal.ads.b01;
import com.google.android.gms.internal.ads.ba;
import com.google.android.gms.internal.ads.dz0;
import com.google.android.gms.internal.ads.f0;
import com.google.android.gms.internal.ads.f61;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.gz0;
import com.google.android.gms.internal.ads.ig1;
import com.google.android.gms.internal.ads.lg;
import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.ru;
import com.google.android.gms.internal.ads.t6_2;
import com.google.android.gms.internal.ads.zzaaz;
import com.google.android.gms.internal.ads.zzagr;
import com.google.android.gms.internal.ads.zzahr;
import com.google.android.gms.internal.ads.zzaia;
import com.google.android.gms.internal.ads.zzaof;
import com.google.android.gms.internal.nearby.a1_2;
import com.google.android.gms.internal.nearby.x1_2;
import com.google.android.gms.measurement.internal.y0_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.ironsource.H9;
import com.ironsource.Zd;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u698;
import com.ironsource.adqualitysdk.sdk.listeners.u6ba;
import com.ironsource.b4_2;
import com.ironsource.ci;
import com.ironsource.h6;
import com.ironsource.l6_2;
import com.ironsource.m1_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.ActivityTracker;
import app.ads.AdEventHandler;
import app.ads.ArgUtils;
import app.ads.BridgeCallTask;
import app.ads.LifecycleCallbackAdapter;
import app.ads.TaskAction;
import app.ads.ThreadUtils;
import app.ads.WebBridge;
import errors.ErrorInfo;
import helpers.ColorHolder;
import ads.proxy.ComponentContainer;

public final class SharedStateHolder implements zzaaz, zzagr, OnFailureListener, h6 {
    public final Object primary;
    public Object secondary;
    public Object holder;
    public boolean flag;
    public final int type;

    public SharedStateHolder() {
        this.type = 5;
        this.primary = new ArrayList();
        this.secondary = ((AtomicBoolean) f61.b.d).get() ? null : ru.t;
        this.holder = new HashMap();
        this.flag = false;
    }

    public SharedStateHolder(int i) {
        this.type = 0;
        this.primary = new long[i];
        this.secondary = new boolean[i];
        this.holder = new int[i];
    }

    public SharedStateHolder(Context context, Runnable runnable, Boolean bool) {
        boolean immersive;
        this.type = 2;
        AudioManager audioManager = context == null ? null : ru.v(context);
        if (audioManager != null && (bool == null || !bool.booleanValue())) {
            Spatializer spatializer = audioManager.getSpatializer();
            this.primary = spatializer;
            if (spatializer.getImmersiveAudioLevel() != 0) {
                immersive = true;
            } else {
                immersive = false;
            }
            this.flag = immersive;
            Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            this.secondary = handler;
            f0 stateListener = new f0(this, runnable);
            this.holder = stateListener;
            spatializer.addOnSpatializerStateChangedListener(new g0_2(handler, 0), stateListener);
            return;
        }
        this.primary = null;
        this.flag = false;
        this.secondary = null;
        this.holder = null;
    }

    public SharedStateHolder(ba holder) {
        this.type = 4;
        this.flag = false;
        this.primary = null;
        this.secondary = null;
        this.holder = holder;
    }

    public SharedStateHolder(com.google.android.gms.internal.ads.p_2 primary, com.google.android.gms.internal.ads.k_2 secondary, boolean flag, int[] holder) {
        this.type = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.holder = holder;
    }

    public SharedStateHolder(zzagr primary, zzaof secondary) {
        this.type = 3;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = new SparseArray();
    }

    public SharedStateHolder(a1_2 holder, x1_2 primary, com.google.android.gms.common.api.internal.i_2 secondary, boolean flag) {
        this.type = 6;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
    }

    public SharedStateHolder(y0_2 holder, String str) {
        this.type = 7;
        this.holder = holder;
        b0_2.f(str);
        this.primary = str;
    }

    public SharedStateHolder(com.google.firebase.firestore.model.g_2 primary, com.google.firebase.firestore.core.i_2 secondary, com.google.firebase.database.collection.g_2 holder, boolean flag) {
        this.type = 10;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
        this.flag = flag;
    }

    public SharedStateHolder(u6ba primary) {
        this.type = 13;
        this.flag = false;
        this.primary = primary;
        this.secondary = new Handler(Looper.getMainLooper());
        this.holder = new LifecycleCallbackAdapter(this, 2);
        ActivityTracker activityTrackerInstance = ActivityTracker.getInstance();
        LifecycleCallbackAdapter lifecycleCallbackAdapter = (LifecycleCallbackAdapter) this.holder;
        synchronized (activityTrackerInstance) {
            activityTrackerInstance.callbacks.add(lifecycleCallbackAdapter);
        }
    }

    public SharedStateHolder(Object obj, r9_2 secondary) {
        this.type = 4;
        this.flag = false;
        this.primary = obj;
        this.secondary = secondary;
        this.holder = null;
    }

    public SharedStateHolder(String str) {
        this.type = 8;
        this.holder = new ColorHolder(6);
        this.secondary = (ColorHolder) this.holder;
        this.flag = false;
        this.primary = str;
    }

    public SharedStateHolder(String str, com.google.gson.internal.f_2 secondary, m1_2 holder, boolean flag) {
        this.type = 11;
        secondary.getClass();
        holder.getClass();
        this.primary = str;
        this.secondary = secondary;
        this.holder = holder;
        this.flag = flag;
    }

    public SharedStateHolder(WebBridge webBridge, String str, boolean z, AdEventHandler adEventHandler) {
        this.type = 12;
        this.holder = webBridge;
        this.primary = str;
        this.flag = z;
        this.secondary = adEventHandler;
    }

    public SharedStateHolder(ComponentContainer componentContainer, boolean z) {
        this.type = 9;
        this.holder = componentContainer;
        this.secondary = new AtomicReference(null);
        this.flag = z;
        com.google.firebase.crashlytics.internal.metadata.d_2 keysMap = new com.google.firebase.crashlytics.internal.metadata.d_2(z ? 8192 : 1024);
        this.primary = new AtomicMarkableReference(keysMap, false);
    }

    public void putLongValue(long value, String name) {
        putStringValue(name, String.valueOf(value));
    }

    @Override // com.google.android.gms.internal.ads.zzagr
    public final zzaia b(int i, int i2) {
        zzagr delegate = (zzagr) this.primary;
        if (i2 != 3 && i2 != 5) {
            this.flag = true;
        }
        if (i2 == 3) {
            SparseArray sparseArray = (SparseArray) this.holder;
            t6_2 cached = (t6_2) sparseArray.get(i);
            if (cached != null) {
                return cached;
            }
            t6_2 created = new t6_2(delegate.b(i, 3), (zzaof) this.secondary);
            sparseArray.put(i, created);
            return created;
        }
        return delegate.b(i, i2);
    }

    public void appendEntry(Object value, String name) {
        ColorHolder colorHolder = new ColorHolder(6);
        ((ColorHolder) this.holder).next = colorHolder;
        this.holder = colorHolder;
        colorHolder.value = value;
        colorHolder.name = name;
    }

    public void putBooleanValue(String name, boolean value) {
        putStringValue(name, String.valueOf(value));
    }

    @Override // com.google.android.gms.internal.ads.zzaaz
    public final b01 e(int i, lg lgVar, int[] iArr) {
        com.google.android.gms.internal.ads.k_2 params = (com.google.android.gms.internal.ads.k_2) this.secondary;
        com.google.android.gms.internal.ads.f_2 factory = new com.google.android.gms.internal.ads.f_2((com.google.android.gms.internal.ads.p_2) this.primary, params);
        int holderEntry = ((int[]) this.holder)[i];
        dz0 defaultList = gz0.d;
        ig1.w(4, "initialCapacity");
        Object[] elements = new Object[4];
        int i3 = 0;
        for (int i4 = 0; i4 < lgVar.a; i4++) {
            com.google.android.gms.internal.ads.e_2 entry = new com.google.android.gms.internal.ads.e_2(i, lgVar, i4, params, iArr[i4], this.flag, factory);
            int length = elements.length;
            int i5 = i3 + 1;
            int i6 = az0.d(length, i5);
            if (i6 > length) {
                elements = Arrays.copyOf(elements, i6);
            }
            elements[i3] = entry;
            i3 = i5;
        }
        return gz0.D(i3, elements);
    }

    public void putStringValue(String name, String value) {
        ColorHolder colorHolder = new com.google.common.base.i_2(6);
        ((ColorHolder) this.holder).next = colorHolder;
        this.holder = colorHolder;
        colorHolder.value = value;
        colorHolder.name = name;
    }

    public l6_2 createLoadResult() {
        H9 instanceConfig = ((m1_2) this.holder).c((Zd) this.secondary);
        String str = (String) this.primary;
        if (!this.flag) {
            throw new b4_2(new ErrorInfo(7115, "Loading failed due to SDK not being initialized."));
        }
        if ((instanceConfig != null) ^ true) {
            throw new b4_2(new ErrorInfo(7111, "Loading failed due to instance not being in init response."));
        }
        if (instanceConfig != null) {
            if (instanceConfig.f() == 1 && (str.length() == 0) != true) {
                throw new b4_2(new ErrorInfo(7109, "Loading failed due to non-bidding in bidding context."));
            }
        }
        if (instanceConfig != null) {
            if (instanceConfig.f() == 2 && (str.length() > 0) != true) {
                throw new b4_2(new ErrorInfo(7110, "Loading failed due to null ADM."));
            }
        }
        if (instanceConfig != null) {
            if ((instanceConfig.f() != 3) ^ true) {
                throw new b4_2(new ErrorInfo(7111, "Loading failed due to instance not being in init response."));
            }
        }
        if (instanceConfig != null) {
            if (instanceConfig.e().length() > 0 != true) {
                throw new b4_2(new ErrorInfo(7108, "Loading failed due to invalid configuration for requested network."));
            }
        }
        if (instanceConfig != null) {
            return new l6_2(instanceConfig.f(), instanceConfig.b(), instanceConfig.e(), instanceConfig.d());
        }
        return null;
    }

    // Per index: 1 = became positive, 2 = stopped being positive, 0 = unchanged.
    public int[] computeChangeFlags() {
        synchronized (this) {
            if (!this.flag) {
                return null;
            }
            for (int i = 0; i < ((long[]) this.primary).length; i++) {
                boolean z = ((long[]) this.primary)[i] > 0;
                boolean previous = ((boolean[]) this.secondary)[i];
                if (z != previous) {
                    ((int[]) this.holder)[i] = z ? 1 : 2;
                } else {
                    ((int[]) this.holder)[i] = 0;
                }
                ((boolean[]) this.secondary)[i] = z;
            }
            this.flag = false;
            return ((int[]) this.holder).clone();
        }
    }

    public void scheduleOnce() {
        androidx.activity.k_2 task = new androidx.activity.k_2(this, 23);
        AtomicReference atomicReference = (AtomicReference) this.secondary;
        while (!atomicReference.compareAndSet(null, task)) {
            if (atomicReference.get() != null) {
                return;
            }
        }
        ((CrashlyticsWorkers) ((ComponentContainer) this.holder).workers).b.d(task);
    }

    public boolean tryAddField(String str, String str2) {
        synchronized (this) {
            if (!((com.google.firebase.crashlytics.internal.metadata.d_2) ((AtomicMarkableReference) this.primary).getReference()).b(str, str2)) {
                return false;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) this.primary;
            atomicMarkableReference.set((com.google.firebase.crashlytics.internal.metadata.d_2) atomicMarkableReference.getReference(), true);
        }
        scheduleOnce();
        return true;
    }

    public String getStoredString() {
        if (!this.flag) {
            this.flag = true;
            y0_2 preferencesOwner = (y0_2) this.holder;
            String str = (String) this.primary;
            this.secondary = preferencesOwner.k().getString(str, null);
        }
        return (String) this.secondary;
    }

    public void setStoredString(String str) {
        y0_2 preferencesOwner = (y0_2) this.holder;
        SharedPreferences.Editor editor = preferencesOwner.k().edit();
        editor.putString((String) this.primary, str);
        editor.apply();
        this.secondary = str;
    }

    public void unregister() {
        ((Handler) this.secondary).removeCallbacksAndMessages(null);
        if (((LifecycleCallbackAdapter) this.holder) != null) {
            ActivityTracker activityTrackerInstance = ActivityTracker.getInstance();
            LifecycleCallbackAdapter lifecycleCallbackAdapter = (LifecycleCallbackAdapter) this.holder;
            synchronized (activityTrackerInstance) {
                activityTrackerInstance.callbacks.remove(lifecycleCallbackAdapter);
            }
            this.holder = null;
        }
    }

    public void reportInvocation(Object obj, Method method, Object[] objArr) {
        BridgeCallTask event;
        AdEventHandler adEventHandler = (AdEventHandler) this.secondary;
        String str = (String) this.primary;
        try {
            String str2 = str + StringFog.decrypt("", "") + method.getName();
            u698 target = (u698) obj;
            List argList = objArr != null ? Arrays.asList(objArr) : new ArrayList();
            ArrayList args = WebBridge.concatArgs((WebBridge) this.holder, argList, new Object[]{target});
            if (this.flag) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(args);
                args = arrayList;
            }
            ci resultContext = adEventHandler.handler;
            AdEventHandler.dispatchAd((AdEventHandler) resultContext.d, str2, true, false, args);
            BridgeCallTask pendingEvent = new BridgeCallTask(resultContext, str2, false, args);
            try {
                ThreadUtils.postToBackground(pendingEvent);
            } catch (Throwable unused) {
            }
            event = new BridgeCallTask(resultContext, str2, true, args);
        } catch (Throwable th) {
            ArgUtils.logError(adEventHandler.getActivityName(), ArgUtils.buildMessage(new StringBuilder().append(StringFog.decrypt("", "")).append(method.getName()).append(StringFog.decrypt("", "")).append(str), "", ""), th, false);
            return;
        }
        try {
            ThreadUtils.postToMain(new TaskAction(event));
        } catch (Throwable unused2) {
        }
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        synchronized (((a1_2) this.holder)) {
            if (exc instanceof ApiException) {
                int statusCode = ((ApiException) exc).getStatusCode();
                if (statusCode == 8001 || statusCode == 8002) {
                    if (this.flag) {
                        ((a1_2) this.holder).b.remove((com.google.android.gms.common.api.internal.i_2) this.secondary);
                    }
                } else {
                    ((a1_2) this.holder).e((x1_2) this.primary, (com.google.android.gms.common.api.internal.i_2) this.secondary);
                }
            } else {
                ((a1_2) this.holder).e((x1_2) this.primary, (com.google.android.gms.common.api.internal.i_2) this.secondary);
            }
        }
    }

    @Override // com.google.android.gms.internal.ads.zzagr
    public final void p(zzahr zzahr) {
        ((zzagr) this.primary).p(zzahr);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 8:
                boolean z = this.flag;
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                String str = "";
                for (ColorHolder colorHolder = (ColorHolder) ((ColorHolder) this.secondary).next; colorHolder != null; colorHolder = (ColorHolder) colorHolder.next) {
                    Object obj = colorHolder.value;
                    if ((colorHolder instanceof com.google.common.base.i_2) || obj != null || !z) {
                        sb.append(str);
                        str = ", ";
                        String str2 = (String) colorHolder.name;
                        if (str2 != null) {
                            sb.append(str2);
                            sb.append('=');
                        }
                        if (obj != null && obj.getClass().isArray()) {
                            String strDeepToString = Arrays.deepToString(new Object[]{obj});
                            sb.append((CharSequence) strDeepToString, 1, strDeepToString.length() - 1);
                        } else {
                            sb.append(obj);
                        }
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override // com.google.android.gms.internal.ads.zzagr
    public final void zzw() {
        ((zzagr) this.primary).zzw();
        if (this.flag) {
            for (int i = 0; i < ((SparseArray) this.holder).size(); i++) {
                ((t6_2) ((SparseArray) this.holder).valueAt(i)).i = true;
            }
        }
    }
}
