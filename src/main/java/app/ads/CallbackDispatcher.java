package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import androidx.datastore.core.CorruptionHandler;
import androidx.room.migration.AutoMigrationSpec;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.games.internal.zzao;
import com.google.android.gms.internal.games_v2.zzap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.core.utilities.Predicate;
import com.google.firebase.installations.internal.FidListenerHandle;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.ObjectConstructor;
import com.ironsource.adqualitysdk.sdk.listeners.u14f1;
import com.ironsource.adqualitysdk.sdk.listeners.u14f4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;
import coroutines.ScopeFactory;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import android.view.inputmethod.InputConnection;
import app.gateway.RequestTimeoutPolicy;
import app.gateway.PolicyConfig;
import app.gateway.RetryPolicy;
import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.gms.common.api.internal.TaskApiCall;
import util.NullChecks;
import app.dispatch.TypedDispatcher;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class CallbackDispatcher implements u14f1, AutoMigrationSpec, Factory, Continuation, RemoteCall, zzap, SuccessContinuation, Predicate, ObjectConstructor, Clock, CorruptionHandler {

    public static final CallbackDispatcher EIGHT;
    public static final CallbackDispatcher TEN;
    public static final CallbackDispatcher ELEVEN;
    public static final CallbackDispatcher TWELVE;
    public static final CallbackDispatcher THIRTEEN;
    public final int kind;

    static {
        EIGHT = new CallbackDispatcher(8);
        TEN = new CallbackDispatcher(10);
        ELEVEN = new CallbackDispatcher(11);
        TWELVE = new CallbackDispatcher(12);
        THIRTEEN = new CallbackDispatcher(13);
    }

    public CallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public final Task a(com.google.android.gms.common.api.GoogleApi googleApi) {
        switch (this.kind) {
            case 12:
                TaskApiCall.Builder builder = TaskApiCall.builder();
                builder.run(ELEVEN);
                builder.setMethodKey(6709);
                return googleApi.doRead(builder.build());
            default:
                TaskApiCall.Builder defaultBuilder = TaskApiCall.builder();
                defaultBuilder.run(TEN);
                defaultBuilder.setMethodKey(6717);
                return googleApi.doRead(defaultBuilder.build());
        }
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        try {
            TaskCompletionSource source = (TaskCompletionSource) completionSource;
            zzai gamesClient = (zzai) client;
            switch (this.kind) {
                case 10:
                    gamesClient.zzY();
                    source.trySetResult(null);
                    return;
                default:
                    source.trySetResult(((zzao) gamesClient.getService()).zzx());
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void logMessage(com.facebook.k0_2 behavior, String tag, String format, Object... args) {
        tag.getClass();
        synchronized (com.facebook.y_2.b) {
        }
    }

    public static final void runOnExecutor(com.ironsource.y0_2 continuationTask, final com.facebook.bolts.Continuation continuation, final com.facebook.bolts.d_2 task, Executor executor) {
        ExecutorService executorService = (ExecutorService) com.facebook.bolts.d_2.h;
        try {
            executor.execute(new com.applovin.mediation.unity.f_2(1, continuationTask, continuation, task));
        } catch (Exception exception) {
            continuationTask.v(new androidx.fragment.app.w_2(3, "An exception was thrown by an Executor", exception));
        }
    }

    @Override
    public final Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            android.util.Log.d("Rpc", "Error making request: ".concat(String.valueOf(task.getException())));
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    public final void markTokenRemoved(String str) {
        synchronized (this) {
            str.getClass();
            synchronized (com.facebook.y_2.b) {
            }
            synchronized (this) {
                com.facebook.internal.a0_2.d.put(str, "ACCESS_TOKEN_REMOVED");
            }
        }
    }

    @Override
    public final Task then(Object obj) {
        Void ignored = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final Object handleCorruption(CorruptionException corruption, kotlin.coroutines.Continuation continuation) {
        try {
            throw corruption;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean n(u14f4 event) {
        return ((FieldWrapper) event).getValue() instanceof String;
    }

    @Override
    public final boolean evaluate(Object obj) {
        switch (this.kind) {
            case 15:
                return ((Boolean) obj).booleanValue();
            default:
                return ((com.google.firebase.database.core.persistence.b_2) obj).e;
        }
    }

    @Override
    public final Object get() {
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(22);
        HashMap hashMap = new HashMap();
        Set emptySet = Collections.emptySet();
        if (emptySet == null) {
            NullChecks.throwNullPointer("Null flags");
            return null;
        }
        SchedulerConfig.ConfigValue defaultEntry = SchedulerConfig.ConfigValue.builder().setDelta(30000L).setMaxAllowedDelay(86400000L).setFlags(emptySet).build();
        hashMap.put(Priority.DEFAULT, defaultEntry);
        if (emptySet == null) {
            NullChecks.throwNullPointer("Null flags");
            return null;
        }
        SchedulerConfig.ConfigValue highestEntry = SchedulerConfig.ConfigValue.builder().setDelta(1000L).setMaxAllowedDelay(86400000L).setFlags(emptySet).build();
        hashMap.put(Priority.HIGHEST, highestEntry);
        if (emptySet == null) {
            NullChecks.throwNullPointer("Null flags");
            return null;
        }
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(SchedulerConfig.Flag.DEVICE_IDLE)));
        if (unmodifiableSet == null) {
            NullChecks.throwNullPointer("Null flags");
            return null;
        }
        SchedulerConfig.ConfigValue veryLowEntry = SchedulerConfig.ConfigValue.builder().setDelta(86400000L).setMaxAllowedDelay(86400000L).setFlags(unmodifiableSet).build();
        hashMap.put(Priority.VERY_LOW, veryLowEntry);
        if (hashMap.keySet().size() >= Priority.values().length) {
            SchedulerConfig.Builder settings = SchedulerConfig.builder().setClock(callbackDispatcher);
            for (Object priority : hashMap.keySet()) {
                settings.addConfig((Priority) priority, (SchedulerConfig.ConfigValue) hashMap.get(priority));
            }
            return settings.build();
        }
        TypedDispatcher.fail("Not all priorities have been configured");
        return null;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 18:
                return new ArrayDeque();
            default:
                return new TreeMap();
        }
    }

    public static final CharSequence toCharSequence(Object obj) {
        obj.getClass();
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static PolicyConfig buildSettings() {
        com.google.protobuf.h0 builder = PolicyConfig.newBuilder();
        builder.getClass();
        com.google.protobuf.h0 policy = RetryPolicy.newBuilder();
        policy.getClass();
        policy.i();
        RetryPolicy.setMaxDuration((RetryPolicy) policy.d, 120000);
        policy.i();
        RetryPolicy.setBaseDelay((RetryPolicy) policy.d, 500);
        policy.i();
        RetryPolicy.setJitterPercent((RetryPolicy) policy.d, 0.1f);
        policy.i();
        RetryPolicy.setMaxDelay((RetryPolicy) policy.d, 2500);
        policy.i();
        RetryPolicy.setScalingFactor((RetryPolicy) policy.d, 2.0f);
        RetryPolicy sessionStartups = (RetryPolicy) policy.g();
        builder.i();
        PolicyConfig.setRetryPolicy((PolicyConfig) builder.d, sessionStartups);
        com.google.protobuf.h0 heartbeats = RequestTimeoutPolicy.newBuilder();
        heartbeats.getClass();
        heartbeats.i();
        RequestTimeoutPolicy.setConnectTimeout((RequestTimeoutPolicy) heartbeats.d, 30000);
        heartbeats.i();
        RequestTimeoutPolicy.setReadTimeout((RequestTimeoutPolicy) heartbeats.d, 30000);
        heartbeats.i();
        RequestTimeoutPolicy.setWriteTimeout((RequestTimeoutPolicy) heartbeats.d, 30000);
        heartbeats.i();
        RequestTimeoutPolicy.setOverallTimeout((RequestTimeoutPolicy) heartbeats.d, 30000);
        RequestTimeoutPolicy localHeartbeats = (RequestTimeoutPolicy) heartbeats.g();
        builder.i();
        PolicyConfig.setRequestTimeoutPolicy((PolicyConfig) builder.d, localHeartbeats);
        return (PolicyConfig) builder.g();
    }

    public static boolean deleteEmojiSpans(InputConnection onDelete, Editable text, int beforeLength, int afterLength, boolean inCodePoints) {
        if (text != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(text);
            int selectionEnd = Selection.getSelectionEnd(text);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int end;
                if (inCodePoints) {
                    // Step back by code points; an unpaired surrogate makes the start -1.
                    int max = Math.max(beforeLength, 0);
                    int length = text.length();
                    findStart:
                    {
                        if (selectionStart >= 0 && length >= selectionStart && max >= 0) {
                            invalidStart:
                            while (true) {
                                boolean afterLowSurrogate = false;
                                while (true) {
                                    if (max == 0) {
                                        break findStart;
                                    }
                                    if (--selectionStart < 0) {
                                        if (afterLowSurrogate) {
                                            break invalidStart;
                                        }
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = text.charAt(selectionStart);
                                    if (afterLowSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        max--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        max--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    afterLowSurrogate = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    // Step forward by code points; an unpaired surrogate makes the end -1.
                    int max2 = Math.max(afterLength, 0);
                    end = text.length();
                    findEnd:
                    {
                        if (selectionEnd >= 0 && end >= selectionEnd && max2 >= 0) {
                            invalidEnd:
                            while (true) {
                                boolean afterHighSurrogate = false;
                                while (true) {
                                    if (max2 == 0) {
                                        end = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= end) {
                                        if (afterHighSurrogate) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = text.charAt(selectionEnd);
                                    if (afterHighSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        max2--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        max2--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    afterHighSurrogate = true;
                                }
                            }
                        }
                        end = -1;
                    }
                    if (selectionStart == -1 || end == -1) {
                        return false;
                    }
                } else {
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, text.length());
                }
                androidx.emoji2.text.EmojiSpan[] textSpans = text.getSpans(selectionStart, end, androidx.emoji2.text.EmojiSpan.class);
                if (textSpans != null && textSpans.length > 0) {
                    for (androidx.emoji2.text.EmojiSpan span : textSpans) {
                        int spanStart = text.getSpanStart(span);
                        int spanEnd = text.getSpanEnd(span);
                        selectionStart = Math.min(spanStart, selectionStart);
                        end = Math.max(spanEnd, end);
                    }
                    int max3 = Math.max(selectionStart, 0);
                    int min = Math.min(end, text.length());
                    onDelete.beginBatchEdit();
                    text.delete(max3, min);
                    onDelete.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    public static com.unity3d.services.core.device.Storage getStorage(com.unity3d.services.core.device.StorageType androidJsonConfig, final AdLoadHandler eventState) {
        final Context context = AdFormatHelper.appContext;
        if (context != null) {
            if (com.unity3d.services.core.device.StorageRegistry.init(context)) {
                com.unity3d.services.core.device.Storage storage = com.unity3d.services.core.device.StorageRegistry.getStorage(androidJsonConfig);
                storage.getClass();
                return storage;
            }
            TypedDispatcher.fail("StorageManager failed to initialize");
            return null;
        }
        TypedDispatcher.fail("JsonStorage: ApplicationContext not initialized");
        return null;
    }

    public static DataStore createSession(final AdLoadHandler eventState, final CoroutineDispatcher coroutineDispatcher, final String name) {
        return DataStoreFactory.INSTANCE.create(new androidx.webkit.internal.h(1), null, Collections.emptyList(), ScopeFactory.create(coroutineDispatcher.plus(SupervisorKt.SupervisorJob(null))), new com.unity3d.ads.adplayer.DataStoreFileSupplier(eventState, name));
    }
}
