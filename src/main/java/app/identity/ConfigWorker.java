package app.identity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.core.view.o_2;

import com.google.android.datatransport.runtime.j_2;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.gms.internal.games_v2.i0_2;
import com.google.android.gms.internal.games_v2.y_2;
import com.google.android.gms.internal.measurement.ab_2;
import com.google.android.gms.internal.measurement.b1_2;
import com.google.android.gms.internal.measurement.ba;
import com.google.android.gms.internal.measurement.db_2;
import com.google.android.gms.internal.measurement.df_2;
import com.google.android.gms.internal.measurement.fd_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.jd_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.nb_2;
import com.google.android.gms.internal.measurement.q1_2;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.gms.internal.measurement.t0;
import com.google.android.gms.internal.measurement.tc_2;
import com.google.android.gms.internal.measurement.wc_2;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.gms.internal.measurement.y9_2;
import com.google.android.gms.internal.measurement.z9_2;
import com.google.android.gms.internal.measurement.zzafj;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.gms.measurement.internal.m_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.base.Supplier;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.RunLoop;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.internal.f_2;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u507;
import com.ironsource.li;
import com.ironsource.mi;
import com.ironsource.o2_2;
import com.ironsource.wa_2;

import io.grpc.LoadBalancer$SubchannelStateListener;
import io.grpc.g0_2;
import io.grpc.h;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.inject.Provider;

import app.ads.JsonSanitizer;
import app.ads.AdapterHolder;
import app.ads.ListenerClearTask;
import app.ads.CallbackDispatcher;
import app.ads.TrackingState;
import app.ads.RecordTimestampTask;
import app.ads.TypedHolder;
import app.ads.DeviceInfo;
import app.ads.RequestBuilder;
import app.ads.AdQualityLogger;
import app.ads.PairDispatchTask;
import app.ads.RemoteConfig;
import app.ads.DeferredConnectTask;
import app.ads.ThreadUtils;
import app.ads.ArgUtils;
import app.ads.Cache;

import org.json.JSONException;
import org.json.JSONObject;

import app.collection.CompactMap;

import app.config.ExtraOptions;
import app.crash.CrashLogger;
import app.database.ColorHolder;
import app.dispatch.ArgumentErrors;
import app.dispatch.NullErrors;
import app.dispatch.StateErrors;
import app.queue.InAppEventQueueHolder;
import app.text.NamedValue;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.Priority;

public final class ConfigWorker implements Factory, RunLoop, Continuation, AnalyticsEventReceiver, AnalyticsEventLogger, u507 {
    public Object first;
    public Object second;
    public Object third;
    public final int kind;

    public ConfigWorker(Object obj, Object obj2, Object obj3, boolean z, int i) {
        this.kind = i;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }

    public static Boolean isolated;

    public ConfigWorker(Intent intent, List<Uri> uris) {
        this.kind = 1;
        List<Uri> empty = Collections.EMPTY_LIST;
        this.first = intent;
        this.second = uris;
        this.third = empty;
    }

    public void grantAndStart(Context context) {
        String packageName = ((Intent) this.first).getPackage();
        for (Uri uri : (List<Uri>) this.second) {
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        for (Uri uri : (List<Uri>) this.third) {
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        context.startActivity((Intent) this.first, null);
    }

    public ConfigWorker(ba analyticsLogger, String str) {
        this.kind = 5;
        this.second = analyticsLogger;
        this.first = str;
        Context context = analyticsLogger.b;
        Pattern pattern = jd_2.a;
        mi builder = new mi(context);
        builder.z("phenotype");
        String valueOf = String.valueOf(str);
        builder.B(new StringBuilder(valueOf.length() + 4).append("/").append(str).append(".pb").toString());
        this.third = builder.C();
    }

    public boolean hasFileSource() {
        db_2 flagConfig = ((ba) this.second).g.c();
        return flagConfig.y() && ((AbstractCollection) flagConfig.D()).contains(j0_2.FILE);
    }

    @Override
    public Object then(Task task) {
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.third;
        String authorizedEntity = (String) this.first;
        String scope = (String) this.second;
        String instanceId = firebaseInstanceId.f();
        i0_2 entry = firebaseInstanceId.h(authorizedEntity, scope);
        if (!firebaseInstanceId.k(entry)) {
            return Tasks.forResult(new com.google.firebase.iid.b_2(entry.c));
        }
        TypedHolder typedHolder = (TypedHolder) firebaseInstanceId.e;
        Task request;
        synchronized (typedHolder) {
            Pair pair = new Pair<>(authorizedEntity, scope);
            request = (Task) ((CompactMap) typedHolder.second).get(pair);
            if (request == null) {
                if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                    String valueOf3 = String.valueOf(pair);
                    Log.d("FirebaseInstanceId", valueOf3.length() != 0 ? "Making new request for: ".concat(valueOf3) : new String("Making new request for: "));
                }
                mi rpc = firebaseInstanceId.d;
                Task addOnSuccessListener = rpc.r(instanceId, authorizedEntity, scope, new Bundle()).continueWith(com.google.firebase.iid.a_2.d, new com.google.firebase.iid.c_2(rpc)).onSuccessTask(firebaseInstanceId.a, new InAppEventQueueHolder(firebaseInstanceId, authorizedEntity, scope, instanceId)).addOnSuccessListener(com.google.firebase.iid.a_2.f, new o2_2(15, firebaseInstanceId, entry));
                request = addOnSuccessListener.continueWithTask((ThreadPoolExecutor) typedHolder.first, new com.ironsource.sdk.controller.n0_2(15, typedHolder, pair));
                ((CompactMap) typedHolder.second).put(pair, request);
                return request;
            }
            if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                String valueOf2 = String.valueOf(pair);
                Log.d("FirebaseInstanceId", valueOf2.length() != 0 ? "Joining ongoing request for: ".concat(valueOf2) : new String("Joining ongoing request for: "));
            }
        }
        return request;
    }

    public AdapterHolder loadFlags() {
        String configPackage = (String) this.first;
        ba flagSource = (ba) this.second;
        Supplier supplier = flagSource.f;
        if (!s9_2.j(flagSource.b)) {
            return new AdapterHolder(wc_2.D(), new o_2(3, 17));
        }
        if (isolated == null) {
            isolated = Boolean.valueOf(android.os.Process.isIsolated());
        }
        if (isolated.booleanValue()) {
            return new AdapterHolder(wc_2.D(), new o_2(3, 18));
        }
        tc_2 storageConfig = flagSource.g.b();
        t0 snapshotSpec = storageConfig.c;
        j0_2 fileType = j0_2.FILE;
        CompactMap packageMap = z9_2.a;
        int indexOf = configPackage.indexOf("#");
        String packageName;
        if (indexOf < 0) {
            if (configPackage.contains("@")) {
                ArgumentErrors.raise("Invalid package name: ".concat(configPackage));
                return null;
            }
            packageName = configPackage;
        } else {
            packageName = configPackage.substring(0, indexOf);
        }
        // Status code describing why the shared file cannot be used; 0 means it can be read.
        int i;
        if (storageConfig.h) {
            if (storageConfig.a && storageConfig.b.contains(fileType)) {
                if (snapshotSpec.f() != 0) {
                    List list = storageConfig.f;
                    if (!list.isEmpty() && !list.contains(packageName)) {
                        i = 5;
                    } else if (storageConfig.g.contains(packageName)) {
                        i = 6;
                    } else {
                        i = 0;
                    }
                } else {
                    i = 4;
                }
            } else {
                i = 3;
            }
        } else {
            i = 14;
        }
        nb_2 result;
        load: {
            if (i != 0) {
                result = new nb_2(null, new o_2(i));
            } else {
                try {
                    String dataDir = storageConfig.e;
                    if (dataDir.isEmpty()) {
                        com.google.common.base.j_2 appInfo = (com.google.common.base.j_2) flagSource.h.get();
                        if (!appInfo.f()) {
                            df_2.g(Level.WARNING, flagSource.a(), null, "Unable to get GMS application info, using defaults.");
                            result = new nb_2(ab_2.c, new o_2(3, 7));
                            break load;
                        }
                        dataDir = ((ApplicationInfo) appInfo.d()).dataDir;
                    }
                    String separator = File.separator;
                    String subdirectory = storageConfig.d;
                    String storageDir = new StringBuilder(String.valueOf(dataDir).length() + String.valueOf(separator).length() + String.valueOf(subdirectory).length()).append(dataDir).append(separator).append(subdirectory).toString();
                    RequestBuilder builder = new RequestBuilder();
                    builder.requestId = com.google.common.io.e_2.d;
                    builder.workSpec = com.google.common.base.b_2.r(new y4_2(4, builder, snapshotSpec));
                    builder.tags = com.google.common.base.b_2.r(new y4_2(3, builder, configPackage));
                    Uri.Builder uriBuilder = new Uri.Builder().scheme("file");
                    String path = builder.getProtoFile().toString();
                    Uri uri = uriBuilder.appendEncodedPath(new StringBuilder(String.valueOf(separator).length() + storageDir.length() + String.valueOf(separator).length() + path.length()).append(separator).append(storageDir).append(separator).append(path).toString()).build();
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().build());
                    try {
                        result = new nb_2((ab_2) ((fd_2) supplier.get()).a(uri, new com.google.firebase.b_2(storageConfig.k.w(), 15)), new o_2(5, 2));
                    } catch (FileNotFoundException e) {
                        df_2.g(Level.INFO, flagSource.a(), null, "Shared storage file not found for %s", configPackage);
                        result = new nb_2(null, new o_2(8));
                    } catch (q1_2 e2) {
                        df_2.g(Level.SEVERE, flagSource.a(), e2, "Failed to parse snapshot from shared storage for %s", configPackage);
                        result = new nb_2(null, new o_2(9));
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                } catch (Exception e5) {
                    df_2.g(Level.WARNING, flagSource.a(), e5, "Failed to read shared file for %s", configPackage);
                    result = new nb_2(ab_2.c, new o_2(3, 10));
                }
            }
        }
        o_2 status = result.b;
        ab_2 snapshot = result.a;
        if (snapshot != null) {
            return new AdapterHolder(snapshot, status);
        }
        int statusCode = status.b;
        AdapterHolder holder;
        try {
            fd_2 storage = (fd_2) supplier.get();
            Uri fileUri = (Uri) this.third;
            zzafj parser = wc_2.D().l();
            b1_2 defaultRegistry = b1_2.b;
            int marker = n0_2.a;
            b1_2 registry = b1_2.c;
            k1_2 parsed;
            try (InputStream stream = y9_2.e(storage.b(fileUri))) {
                parsed = parser.a(stream, registry);
            }
            holder = new AdapterHolder((wc_2) parsed, new o_2(4, statusCode));
        } catch (IOException | RuntimeException e7) {
            df_2.g(Level.INFO, flagSource.a(), null, "Unable to retrieve flag snapshot for %s, using defaults.", configPackage);
            if (hasFileSource()) {
                holder = new AdapterHolder(ab_2.c, new o_2(3, 16));
            } else {
                holder = new AdapterHolder(wc_2.D(), new o_2(3, 11));
            }
        }
        return holder;
    }

    public ConfigWorker(String str, int i) {
        this.kind = i;
        switch (i) {
            case 6:
                this.third = new t_2();
                this.second = (t_2) this.third;
                this.first = str;
                return;
            default:
                this.third = new NamedValue();
                this.second = (NamedValue) this.third;
                this.first = str;
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 4: {
                // Lists the chained values as name=value pairs.
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');
                NamedValue node = (NamedValue) ((NamedValue) this.second).next;
                String separator = "";
                while (node != null) {
                    Object value = node.value;
                    sb.append(separator);
                    String name = (String) node.name;
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    node = (NamedValue) node.next;
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            }
            case 6: {
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.first);
                sb.append('{');
                String separator = "";
                for (t_2 node = ((t_2) this.second).b; node != null; node = node.b) {
                    Object value = node.a;
                    sb.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    separator = ", ";
                }
                sb.append('}');
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    public ConfigWorker(int i) {
        this.kind = i;
    }

    public ConfigWorker(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public ConfigWorker(String str, String s, ExtraOptions options) {
        this.kind = 0;
        this.first = str;
        this.third = new f_2(str);
        this.second = UUID.randomUUID().toString();
    }

    public ConfigWorker(com.google.firebase.database.android.h platform, ColorHolder colorHolder) {
        this.kind = 7;
        this.third = platform;
        this.second = colorHolder;
        li threadFactory = new li(this);
        this.first = new com.google.firebase.database.core.utilities.a_2(this, threadFactory, 0);
        ((ThreadPoolExecutor) this.first).setKeepAliveTime(3, TimeUnit.SECONDS);
    }

    public void reportUncaught(Throwable th) {
        String str;
        if (th instanceof OutOfMemoryError) {
            str = "Firebase Database encountered an OutOfMemoryError. You may need to reduce the amount of data you are syncing to the client (e.g. by using queries or syncing a deeper path). See https://firebase.google.com/docs/database/ios/structure-data#best_practices_for_data_structure and https://firebase.google.com/docs/database/android/retrieve-data#filtering_data";
        } else if (th instanceof NoClassDefFoundError) {
            str = "A symbol that the Firebase Database SDK depends on failed to load. This usually indicates that your project includes an incompatible version of another Firebase dependency. If updating your dependencies to the latest version does not resolve this issue, please file a report at https://github.com/firebase/firebase-android-sdk";
        } else if (th instanceof DatabaseException) {
            str = "";
        } else {
            String sdkVersion = FirebaseDatabase.getSdkVersion();
            str = new StringBuilder(String.valueOf(sdkVersion).length() + 225).append("Uncaught exception in Firebase Database runloop (").append(sdkVersion).append("). If you are not already on the latest version of the Firebase SDKs, try updating your dependencies. Should this problem persist, please file a report at https://github.com/firebase/firebase-android-sdk").toString();
        }
        ((ColorHolder) this.second).reportError(str, th);
        new Handler(((com.google.firebase.database.android.h) this.third).a.getMainLooper()).post(new androidx.core.provider.a_2(20, str, th));
        ((com.google.firebase.database.core.utilities.a_2) this.first).shutdownNow();
    }

    public void putListener(LoadBalancer$SubchannelStateListener listener) {
        int i = 0;
        h key;
        while (true) {
            Object[][] entries = (Object[][]) this.third;
            key = g0_2.c;
            if (i >= entries.length) {
                i = -1;
                break;
            }
            if (key.equals(entries[i][0])) {
                break;
            }
            i++;
        }
        if (i == -1) {
            int length = ((Object[][]) this.third).length + 1;
            Object[][] objArr = (Object[][]) Array.newInstance(Object.class, length, 2);
            Object[][] objArr2 = (Object[][]) this.third;
            System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
            this.third = objArr;
            i = objArr.length - 1;
        }
        ((Object[][]) this.third)[i] = new Object[]{key, listener};
    }

    public void addNode(Object value, String key) {
        NamedValue newNode = new NamedValue();
        NamedValue previous = (NamedValue) this.third;
        previous.next = newNode;
        this.third = newNode;
        newNode.value = value;
        newNode.name = key;
    }

    public j_2 build() {
        String str;
        if (((String) this.first) == null) {
            str = " backendName";
        } else {
            str = "";
        }
        if (((Priority) this.third) == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return new j_2((String) this.first, (byte[]) this.second, (Priority) this.third);
        }
        StateErrors.raise("Missing required properties:".concat(str));
        return null;
    }

    @Override
    public Object get() {
        return new InAppEventQueueHolder(2, (Context) ((Provider) this.first).get(), (EventStore) ((Provider) this.second).get(), (Clock) ((CallbackDispatcher) this.third).get());
    }

    public InAppEventQueueHolder createRequest() {
        return new InAppEventQueueHolder((List) this.first, (io.grpc.b_2) this.second, (Object[][]) this.third);
    }

    public String describe() {
        String str = (String) this.first;
        StackTraceElement element = (StackTraceElement) this.third;
        String className = element.getClassName();
        String methodName = element.getMethodName();
        int lineNumber = element.getLineNumber();
        String suffix = !str.isEmpty() ? " :: ".concat(str) : str;
        return className + "." + methodName + "()"
                + androidx.privacysandbox.ads.adservices.java.internal.a_2.m(lineNumber, " (line:", ")") + suffix;
    }

    @Override
    public void m(Bundle bundle) {
        synchronized (this.second) {
            CrashLogger logger = CrashLogger.instance;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            this.third = new CountDownLatch(1);
            ((wa_2) this.first).m(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                if (!((CountDownLatch) this.third).await(500, TimeUnit.MILLISECONDS)) {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                } else {
                    logger.debug("App exception callback received from Analytics listener.");
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            this.third = null;
        }
    }

    @Override
    public void p(Bundle bundle, String str) {
        CountDownLatch countDownLatch = (CountDownLatch) this.third;
        if (countDownLatch != null && "_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }

    @Override
    public void c(m_2 measurementEvent, String str) {
        int i = -1;
        if (measurementEvent != null) {
            i = ((y_2) measurementEvent.c).e;
        }
        String decrypt2 = StringFog.decrypt("", "");
        String valueOf = String.valueOf(i);
        AdQualityLogger.logFailure(StringFog.decrypt("", ""), valueOf.length() != 0 ? decrypt2.concat(valueOf) : new String(decrypt2));
        if (i != HttpURLConnection.HTTP_FORBIDDEN) {
            RemoteConfig adConfig = (RemoteConfig) this.third;
            // The attempt counter advances on every check.
            if (adConfig.attemptCount++ < adConfig.getRetryCount()) {
                RemoteConfig adConfig2 = (RemoteConfig) this.third;
                JSONObject jSONObject;
                synchronized (adConfig2) {
                    jSONObject = (JSONObject) adConfig2.config;
                }
                scheduleRetry(jSONObject.optInt(StringFog.decrypt("", ""), adConfig2.requestTimeoutMillis));
            }
        }
    }

    @Override
    public void d(m_2 measurementEvent) {
        try {
            y_2 response = (y_2) measurementEvent.c;
            int i = response.e;
            String str = response.d;
            if (i < 200 || i > 299) {
                c(measurementEvent, str);
                return;
            }
            JSONObject jSONObject = !TextUtils.isEmpty(measurementEvent.a) ? new JSONObject(measurementEvent.a) : new JSONObject();
            if (jSONObject.optBoolean(StringFog.decrypt("", ""))) {
                TrackingState.getInstance().markPendingShutdown();
            }
            String decrypt2 = StringFog.decrypt("", "");
            AdQualityLogger.logJson(decrypt2, decrypt2, StringFog.decrypt("", ""), jSONObject, true);
            JSONObject copyWithout = JsonSanitizer.copyWithout(jSONObject, false);
            RemoteConfig adConfig = (RemoteConfig) this.third;
            long optLong = copyWithout.optLong(StringFog.decrypt("", ""), 0);
            if (!adConfig.refreshing) {
                Cache cache = adConfig.storage;
                Cache.getHandler().post(new PairDispatchTask(cache, RemoteConfig.TIMESTAMP_KEY, String.valueOf(optLong)));
                adConfig.refreshing = true;
            }
            copyWithout.remove(StringFog.decrypt("", ""));
            Cache cache2 = ((RemoteConfig) this.third).storage;
            Cache.getHandler().post(new RecordTimestampTask(cache2, StringFog.decrypt("", ""), copyWithout.toString()));
            String decrypt4 = StringFog.decrypt("", "");
            jSONObject.put(decrypt4, Calendar.getInstance().getTimeInMillis());
            jSONObject.put(StringFog.decrypt("", ""), SystemClock.elapsedRealtime());
            jSONObject.put(StringFog.decrypt("", ""), DeviceInfo.getAvailableMemoryMb((Context) this.first));
            long roundTrip = measurementEvent.b;
            if (jSONObject.has(StringFog.decrypt("", ""))) {
                try {
                    jSONObject.put(StringFog.decrypt("", ""),
                            jSONObject.optLong(StringFog.decrypt("", "")) + roundTrip / 2L);
                } catch (JSONException e2) {
                }
            }
            ((RemoteConfig) this.third).updateConfig(jSONObject);
            ((RemoteConfig) this.third).commit();
        } catch (Exception e) {
            String decrypt5 = StringFog.decrypt("", "");
            String decrypt6 = StringFog.decrypt("", "");
            try {
                ArgUtils.logException(decrypt5, decrypt6, e, false, true, false);
            } catch (Throwable th) {
            }
        }
        RemoteConfig adConfig3 = (RemoteConfig) this.third;
        synchronized (adConfig3) {
            Handler handler = adConfig3.mainHandler;
            if (handler != null) {
                handler.post(new ListenerClearTask(adConfig3));
            }
        }
        RemoteConfig adConfig4 = (RemoteConfig) this.third;
        JSONObject jSONObject2;
        synchronized (adConfig4) {
            jSONObject2 = (JSONObject) adConfig4.config;
        }
        scheduleRetry(jSONObject2.optInt(StringFog.decrypt("", ""), adConfig4.refreshIntervalMillis));
        RemoteConfig adConfig5 = (RemoteConfig) this.third;
        JSONObject jSONObject3;
        synchronized (adConfig5) {
            jSONObject3 = (JSONObject) adConfig5.config;
        }
        if (jSONObject3.optBoolean(adConfig5.enabledFlagKey, false)) {
            RemoteConfig remoteConfig = (RemoteConfig) this.third;
            if (remoteConfig.attemptCount == remoteConfig.getRetryCount()) {
                ArgUtils.logMessage(StringFog.decrypt("", ""), StringFog.decrypt("", ""), null, true);
            }
        }
    }

    public void scheduleRetry(int i) {
        synchronized (this.third) {
            if (((RemoteConfig) this.third).mainHandler != null) {
                ThreadUtils.postToBackgroundDelayed(new DeferredConnectTask(this), i);
            }
        }
    }

    public void setBackendName(String str) {
        if (str != null) {
            this.first = str;
            return;
        }
        NullErrors.raise("Null backendName");
    }

    public void setAddresses(List list) {
        boolean z;
        if (!list.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        com.google.common.base.b_2.e("addrs is empty", z);
        this.first = Collections.unmodifiableList(new ArrayList<>(list));
    }

    public ConfigWorker(wa_2 listener) {
        this.kind = 9;
        this.second = new Object();
        this.first = listener;
    }
}
