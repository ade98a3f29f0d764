package app.ads;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.util.Log;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.work.RunnableScheduler;

import com.facebook.login.LoginClient$BackgroundProcessingListener;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.games.internal.zzao;
import com.google.android.gms.games.playergameevent.PlayerGameEvent;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.internal.ads.wh0;
import com.google.android.gms.internal.games_v2.zzhh;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.internal.RecaptchaActivity;
import com.google.firebase.auth.internal.zzcj;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;
import com.google.firebase.sessions.SharedSessionRepository;
import com.google.firebase.sessions.dagger.internal.Factory;
import com.google.firebase.sessions.dagger.internal.Provider;
import com.ironsource.Gb;
import com.ironsource.Hb;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u14f1;
import com.ironsource.adqualitysdk.sdk.listeners.u30fd;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoaderListener;

import io.grpc.internal.AbstractClientStream$Sink;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.sequences.Sequence;

import kotlinx.coroutines.selects.SelectClause1;

import org.json.JSONObject;

public final class CallbackAdapter implements RunnableScheduler, Continuation, Factory, LoginClient$BackgroundProcessingListener,
        zzhh, RemoteCall, ImmutableTree.TreeVisitor, Hb, Gb, com.ironsource.U, AccessibilityViewCommand,
        AbstractClientStream$Sink, u30fd, OnFailureListener {
    public final int productSource;
    public Object productType;

    public CallbackAdapter(JSONObject object) {
        try {
            this.productSource = 14;
            new com.google.android.gms.internal.games_v2.d0_2(object);
            JSONObject adUnits = object.optJSONObject("adUnits");
            Map map;
            if (adUnits != null) {
                Iterator<String> keys = adUnits.keys();
                Sequence sequence = kotlin.sequences.SequencesKt.asSequence(keys);
                map = new LinkedHashMap<>();
                for (Iterator it = sequence.iterator(); it.hasNext();) {
                    Object key = it.next();
                    JSONObject adUnit = adUnits.getJSONObject((String) key);
                    map.put(key, new com.google.android.gms.internal.games_v2.d0_2(adUnit));
                }
            } else {
                map = kotlin.collections.MapsKt.emptyMap();
            }
            this.productType = map;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void a(v9.b_2 error) {
        switch (this.productSource) {
            case 15: {
                l9.a_2 plugin = (l9.a_2) this.productType;
                List args = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(new Object[]{error.a}, 1));
                ((wh0) plugin.d).b("onAdLoadFailed", ac.a_2.REWARDED, args);
                return;
            }
            default: {
                String message = "RewardedAdLoaderListener.onRewardedAdLoadFailed error: " + error;
                v9.a_2.CALLBACK.e(message);
                com.ironsource.qb_2 executor = com.ironsource.qb_2.a;
                com.ironsource.tg task = new com.ironsource.tg(this, error);
                com.ironsource.qb_2.b.postDelayed(task, 0L);
                return;
            }
        }
    }

    @Override
    public void accept(Object client, Object result) {
        try {
            switch (this.productSource) {
                case 7: {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
                    ((zzai) client).zzV(taskCompletionSource, (PlayerGameEvent) this.productType);
                    return;
                }
                case 8: {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
                    com.google.android.gms.common.internal.BaseGmsClient gamesClient = (zzai) client;
                    Snapshot snapshot = (Snapshot) this.productType;
                    SnapshotContents contents = snapshot.getSnapshotContents();
                    com.google.android.gms.common.internal.b0_2.k("Snapshot already closed", !contents.isClosed());
                    p4.a_2 contentsHandle = contents.zza();
                    contents.zzb();
                    ((zzao) gamesClient.getService()).zzC(contentsHandle);
                    taskCompletionSource.trySetResult(null);
                    return;
                }
                default: {
                    f4.e_2 appPublicKeyCredentialOptions = (f4.e_2) this.productType;
                    com.google.android.gms.common.internal.BaseGmsClient fidoClient = (x4.h) client;
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) result;
                    x4.e_2 callback = new x4.e_2(taskCompletionSource);
                    b5.a_2 service = (x4.b_2) fidoClient.getService();
                    Parcel zza = service.B();
                    int i = x4.k_2.a;
                    zza.writeStrongBinder(callback);
                    x4.k_2.c(zza, appPublicKeyCredentialOptions);
                    service.L(1, zza);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void cancel(Runnable runnable) {
        ((Handler) this.productType).removeCallbacks(runnable);
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        h1.l_2 pager = (h1.l_2) view;
        g2.a_2 controller = (g2.a_2) this.productType;
        int currentItem = pager.getCurrentItem() + 1;
        h1.l_2 target = (h1.l_2) controller.g;
        if (target.t) {
            target.e(currentItem, true);
        }
        return true;
    }

    @Override
    public Object d(ArrayList paramArrayList) {
        ExprParser exprParser = (ExprParser) this.productType;
        Expression expressionNode2 = exprParser.parseTernary(paramArrayList);
        if (expressionNode2 instanceof NamedLookup || (expressionNode2 instanceof IdentifierNode)) {
            return expressionNode2;
        }
        // fail() reports the error and does not return normally
        exprParser.fail(StringFog.decrypt("", "") + expressionNode2);
        throw null;
    }

    @Override
    public void scheduleWithDelay(long delay, Runnable runnable) {
        ((Handler) this.productType).postDelayed(runnable, delay);
    }

    public void updateDocumentTypes(com.google.firebase.firestore.local.r0_2 database) {
        // Writes the pending document types in batches until none are left
        while (true) {
            ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.productType;
            com.google.firebase.firestore.local.a0_2 statement = null;
            if (!concurrentHashMap.isEmpty()) {
                ArrayList arrayList = new ArrayList();
                StringBuilder caseClauses = new StringBuilder();
                StringBuilder whereClauses = new StringBuilder();
                Iterator it = ((AbstractMap) concurrentHashMap).keySet().iterator();
                int i = 0;
                while (it.hasNext() && arrayList.size() < 900) {
                    com.google.firebase.firestore.local.u0_2 key = (com.google.firebase.firestore.local.u0_2) it.next();
                    com.google.firebase.firestore.local.t0 entry = (com.google.firebase.firestore.local.t0) concurrentHashMap.remove(key);
                    if (entry != null) {
                        i++;
                        arrayList.add(key.a);
                        int size = arrayList.size();
                        arrayList.add(Integer.valueOf(key.b));
                        int size2 = arrayList.size();
                        arrayList.add(Integer.valueOf(key.c));
                        int size3 = arrayList.size();
                        arrayList.add(Integer.valueOf(entry.c));
                        int size4 = arrayList.size();
                        caseClauses.append(" WHEN path=?");
                        caseClauses.append(size);
                        com.applovin.impl.ja.t(size2, size3, " AND read_time_seconds=?", " AND read_time_nanos=?", caseClauses);
                        caseClauses.append(" THEN ?");
                        caseClauses.append(size4);
                        if (whereClauses.length() > 0) {
                            whereClauses.append(" OR");
                        }
                        com.applovin.impl.ja.t(size, size2, " (path=?", " AND read_time_seconds=?", whereClauses);
                        whereClauses.append(" AND read_time_nanos=?");
                        whereClauses.append(size3);
                        whereClauses.append(')');
                    }
                }
                if (i != 0) {
                    StringBuilder sb = new StringBuilder("UPDATE remote_documents SET document_type = CASE");
                    sb.append((CharSequence) caseClauses);
                    sb.append(" ELSE NULL END WHERE");
                    sb.append((CharSequence) whereClauses);
                    statement = new com.google.firebase.firestore.local.a0_2(7, sb.toString(), arrayList.toArray());
                }
            }
            if (statement == null) {
                return;
            }
            database.B((String) statement.b, (Object[]) statement.c);
        }
    }

    public void trackChildChange(com.google.firebase.database.core.view.c_2 change) {
        HashMap changes = (HashMap) this.productType;
        int type = change.a;
        IndexedNode node = change.b;
        com.google.firebase.database.snapshot.c_2 childKey = change.d;
        com.google.firebase.database.core.utilities.i_2.b("Only child changes supported for tracking",
                type == 2 || type == 4 || type == 1);
        com.google.firebase.database.core.utilities.i_2.c(!childKey.equals(com.google.firebase.database.snapshot.c_2.f));
        if (changes.containsKey(childKey)) {
            com.google.firebase.database.core.view.c_2 oldChange = (com.google.firebase.database.core.view.c_2) changes.get(childKey);
            int oldType = oldChange.a;
            IndexedNode oldIndexedNode = oldChange.c;
            if (type == 2 && oldType == 1) {
                IndexedNode oldNode = oldChange.b;
                changes.put(childKey, new com.google.firebase.database.core.view.c_2(4, node, childKey, null, oldNode));
                return;
            }
            if (type == 1 && oldType == 2) {
                changes.remove(childKey);
                return;
            }
            if (type == 1 && oldType == 4) {
                changes.put(childKey, new com.google.firebase.database.core.view.c_2(1, oldIndexedNode, childKey, null, null));
                return;
            }
            if (type == 4 && oldType == 2) {
                changes.put(childKey, new com.google.firebase.database.core.view.c_2(2, node, childKey, null, null));
                return;
            }
            if (type != 4 || oldType != 4) {
                throw new IllegalStateException("Illegal combination of changes: " + change + " occurred after " + oldChange);
            }
            changes.put(childKey, new com.google.firebase.database.core.view.c_2(4, node, childKey, null, oldIndexedNode));
            return;
        }
        changes.put(childKey, change);
    }

    @Override
    public Object get() {
        SharedSessionRepository repository = (SharedSessionRepository) ((Provider) this.productType).get();
        return new c7.t0(repository);
    }

    public void h(io.grpc.p0_2 metadata, byte[] payload) {
        io.perfmark.b_2.c();
        try {
            String path = "/" + (String) ((io.grpc.okhttp.j_2) this.productType).h.f;
            if (payload != null) {
                ((io.grpc.okhttp.j_2) this.productType).o = true;
                path = path + "?" + com.google.common.io.BaseEncoding.base64().encode(payload);
            }
            synchronized (((io.grpc.okhttp.j_2) this.productType).l.w) {
                io.grpc.okhttp.i_2.l(((io.grpc.okhttp.j_2) this.productType).l, metadata, path);
            }
        } catch (Throwable e) {
            try {
                io.perfmark.b_2.a.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        io.perfmark.b_2.a.getClass();
    }

    public w4.SearchRequest prepare(u14f1 target, List arguments, int position) {
        w4.SearchRequest call = (w4.SearchRequest) this.productType;
        call.dispatcher = target;
        call.extra = null;
        ConfigData info = call.criteria;
        info.arguments = arguments;
        info.position = position;
        info.receiverType = target.getClass();
        info.instance = null;
        return call;
    }

    @Override
    public Object onNodeValue(Path path, Object value, Object accumulator) {
        Node node = (Node) value;
        return ((com.google.firebase.database.core.b_2) accumulator).a(((Path) this.productType).f(path), node);
    }

    @Override
    public void onFailure(Exception e) {
        ((kotlin.coroutines.Continuation) this.productType).resumeWith(kotlin.ResultKt.createFailure(e));
    }

    @Override
    public Object then(Task task) {
        Uri uri = (Uri) this.productType;
        zzcj instance = RecaptchaActivity.f;
        Uri.Builder buildUpon = uri.buildUpon();
        if (task.isSuccessful()) {
            x5.c_2 result = (x5.c_2) task.getResult();
            FirebaseException firebaseException = result.b;
            if (firebaseException != null) {
                Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(firebaseException)));
            }
            buildUpon.fragment("fac=" + result.a);
        } else {
            com.applovin.impl.ja.w("Unexpected error getting App Check token: ", task.getException().getMessage(),
                    "RecaptchaActivity");
        }
        return buildUpon.build();
    }

    @Override
    public Task zza() {
        com.google.android.gms.internal.games_v2.r_2 tracker = (com.google.android.gms.internal.games_v2.r_2) this.productType;
        tracker.c(1);
        TaskCompletionSource taskCompletionSource = tracker.d.get();
        return com.google.android.gms.internal.games_v2.r_2.g(tracker.a, taskCompletionSource);
    }

    @Override
    public void a() {
        l9.a_2 plugin = (l9.a_2) this.productType;
        List args = kotlin.collections.CollectionsKt.listOf(Arrays.copyOf(new Object[0], 0));
        ((wh0) plugin.d).b("onAdUnavailable", ac.a_2.REWARDED, args);
    }

    public CallbackAdapter(Object obj, int i) {
        this.productSource = i;
        this.productType = obj;
    }

    public CallbackAdapter(x4.g_2 client, f4.e_2 options) {
        this.productSource = 26;
        this.productType = options;
    }

    public CallbackAdapter(RewardedAdLoaderListener rewardedAdLoaderListener) {
        this.productSource = 16;
        com.ironsource.qb_2 executor = com.ironsource.qb_2.a;
        this.productType = rewardedAdLoaderListener;
    }

    public CallbackAdapter(int i, boolean flag) {
        this.productSource = i;
    }

    public CallbackAdapter(int i) {
        this.productSource = i;
        switch (i) {
            case 10:
                this.productType = new HashMap<>();
                return;
            case 11:
                this.productType = new ConcurrentHashMap<>();
                return;
            case 21:
                this.productType = new w4.SearchRequest(11);
                return;
            default:
                this.productType = Handler.createAsync(Looper.getMainLooper());
                return;
        }
    }

    public CallbackAdapter(we.o1_2 nonCortProvider) {
        this.productSource = 17;
        we.l1 timeSource = we.l1.d;
        we.m1_2 timedValue = we.m1_2.d;
        this.productType = nonCortProvider;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
