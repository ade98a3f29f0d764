package ads.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.datastore.core.Serializer;

import com.facebook.FacebookCallback;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.share.model.ShareModelBuilder;
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayerEntity;
import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.games.internal.zzao;
import com.google.android.gms.games.zzd;
import com.google.android.gms.internal.ads.ig1;
import com.google.android.gms.internal.ads.zzhdn;
import com.google.android.gms.internal.games_v2.zzap;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.utilities.ImmutableTree;
import com.google.firebase.firestore.UserDataReader;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.core.g0_2;
import com.google.firebase.firestore.local.y0_2;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.ResourcePath;
import com.google.firebase.firestore.model.i_2;
import com.google.firebase.firestore.model.j_2;
import com.google.firebase.firestore.remote.w_2;
import com.google.firebase.messaging.cpp.RegistrationIntentService;
import com.google.firestore.v1.Value;
import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ironsource.Td;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.Q0;
import com.ironsource.adqualitysdk.sdk.listeners.u725;
import com.ironsource.hi;
import com.ironsource.k1_2;
import com.ironsource.mediationsdk.p;
import com.ironsource.va_2;
import com.ironsource.wa_2;
import com.ironsource.y5;
import com.unity3d.services.store.gpbl.listeners.ProductDetailsListener;

import androidx.datastore.core.CorruptionException;

import protos.CompletionHandler;
import protos.DocumentProto;
import protos.FieldTransformProto;
import protos.IndexedFactory;
import protos.MessageCatalog;
import protos.PipelineProto;
import protos.QueryTargetProto;
import protos.StageProto;
import protos.WriteProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.ads.EventDataStore;
import app.ads.SendEnvelopeTask;
import app.ads.Envelope;
import app.ads.TimestampedEntry;
import app.ads.EventTracker;
import app.ads.BaseSingleton;
import app.ads.RemoteConfig;
import app.ads.WebViewAdScanner;
import app.ads.ConditionRule;
import app.ads.Cache;
import app.ads.ConfigSnapshot;
import app.ads.JsBridgeListener;

import app.billing.BillingEmptyResult;
import app.billing.BillingFailure;
import app.billing.BillingMessageResult;
import app.bridge.EncodedResult;
import appset.AppSetFetcher;
import billing.BillingOutcome;
import checks.ByteUtils;
import index.IndexFieldProto;
import index.IndexOrder;
import index.IndexProto;
import core.AdListener2;
import kotlin.Pair;
import logging.LogCategory;
import mediation.BannerAdLoader;
import pipeline.CollectionGroupStage;
import pipeline.CollectionStage;
import pipeline.CompositeFilter;
import pipeline.DocumentsStage;
import pipeline.FieldValue;
import pipeline.OrderByClause;
import pipeline.SortDirection;
import pipeline.Stage;
import pipeline.StageOptions;
import pipeline.UnfilteredQuery;
import pipeline.WhereStage;
import proto.ByteStringMessage;
import stored.MaybeDocumentProto;
import stored.NoDocumentProto;
import stored.TargetProto;
import stored.UnknownDocumentProto;
import stored.WriteBatchProto;
import support.InsetsListenerFactory;
import targets.TargetSource;
import util.MethodToInvoke;
import app.dispatch.MultiSwitchValidator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a single payload and serves as one of many callback implementations, selected by {@code kind}.
 */
public final class MultiPurposeHolder implements Serializer, DaemonRequest.Callback, zzap, RemoteCall, Continuation, ImmutableTree.TreeVisitor, ObjectConstructor, Td, p.c, AnalyticsEventReceiver, BreadcrumbSource, ProductDetailsListener, u725, ShareModelBuilder, CustomEventBannerListener, zzhdn, OnCompleteListener {
    public Object payload;
    public final int kind;


    public MultiPurposeHolder(int kind) {
        this.kind = kind;
        switch (kind){
            default:
                ByteStringMessage message = ByteStringMessage.getDefaultInstance();
                message.getClass();

                this.payload = message;
                break;
            case 2:
                this.payload = null;
                break;
            case 4:
                this.payload = new ArrayDeque();
                break;
            case 11:
                this.payload = new AdListener2(new InsetsListenerFactory(3));
                break;
            case 22:
                this.payload = new ConcurrentHashMap();
                break;
            case 24:
                this.payload = new Bundle();
                break;
        }
    }

    public static ArrayList parseOrderBys(IndexProto structuredQuery) {
        ArrayList arrayList = new ArrayList();
        for (IndexFieldProto order : (Internal.ProtobufList<IndexFieldProto>) structuredQuery.getFieldsList()) {
            FieldPath fieldPath = FieldPath.y(order.getFieldPath());

            int segmentKind = 2;
            if (MethodToInvoke.matches(order.getValueModeCase(), 2)) {
                segmentKind = 3;
            } else if (order.getOrder().equals(IndexOrder.ASCENDING)) {
                segmentKind = 1;
            }
            arrayList.add(new com.google.firebase.firestore.model.d_2(segmentKind, fieldPath));
        }
        return arrayList;
    }

    public static String bundleToJson(Bundle bundle, String str) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    public void processEventQueue(ArrayList eventQueue) {
        try {
            if (!eventQueue.isEmpty()) {
                PriorityQueue priorityQueue = new PriorityQueue();
                Iterator it = eventQueue.iterator();
                while (it.hasNext()) {
                    Envelope event = (Envelope) it.next();
                    priorityQueue.add(new TimestampedEntry(event));
                }
                ArrayList arrayList = new ArrayList();
                TimestampedEntry polledEvent = (TimestampedEntry) priorityQueue.poll();
                while (polledEvent != null) {
                    EventTracker eventTracker = (EventTracker) this.payload;
                    RemoteConfig smartConfigProvider = BaseSingleton.getInstance();
                    JSONObject eventJson;
                    synchronized (polledEvent) {
                        eventJson = polledEvent.holder.data;
                    }
                    String ruleKey = eventJson.optString(StringFog.decrypt("", ""));
                    String ironSourceAppKey = eventTracker.appKey;
                    ConditionRule rule = null;
                    if (ruleKey != null) {
                        rule = (ConditionRule) smartConfigProvider.getProviders().get(ruleKey);
                    } else {
                        smartConfigProvider.getClass();
                    }
                    if (rule != null && rule.matches(ironSourceAppKey)) {
                        EventDataStore eventDataStore = ((EventTracker) this.payload).dataStore;
                        Envelope holder = polledEvent.holder;
                        eventDataStore.getClass();
                        Cache.workerHandler().post(new SendEnvelopeTask(eventDataStore, holder));
                    } else {
                        JSONObject eventData;
                        synchronized (polledEvent) {
                            eventData = polledEvent.holder.data;
                        }
                        if (TextUtils.isEmpty(eventData.optString(StringFog.decrypt("", ""), null))) {
                            EventTracker eventTracker2 = (EventTracker) this.payload;
                            ConfigSnapshot configSnapshot = eventTracker2.uploader.snapshot;
                            String fallbackId;
                            synchronized (configSnapshot) {
                                fallbackId = configSnapshot.token;
                            }
                            try {
                                JSONObject targetJson;
                                synchronized (polledEvent) {
                                    targetJson = polledEvent.holder.data;
                                }
                                targetJson.put(StringFog.decrypt("", ""), fallbackId);
                            } catch (JSONException ignored) {
                            }
                        }
                        arrayList.add(polledEvent);
                    }
                    polledEvent = (TimestampedEntry) priorityQueue.poll();
                }
                if (!arrayList.isEmpty()) {
                    EventTracker.sendEvents((EventTracker) this.payload, arrayList, new wa_2(this, 17));
                }
            } else {
                EventTracker eventTracker3 = (EventTracker) this.payload;
                synchronized (eventTracker3) {
                    eventTracker3.startupReported = false;
                }
            }
        } catch (Exception unused) {
            EventTracker eventTracker4 = (EventTracker) this.payload;
            synchronized (eventTracker4) {
                eventTracker4.startupReported = false;
            }
        }
    }

    @Override
    public Task a(GoogleApi googleApi) {
        com.google.android.gms.common.api.internal.TaskApiCall.Builder builder = com.google.android.gms.common.api.internal.TaskApiCall.builder();
        builder.run(new com.google.android.gms.internal.games_v2.d0_2((List) this.payload));
        builder.setMethodKey(6752);
        builder.setFeatures(new com.google.android.gms.common.Feature[]{zzd.zzj});
        return googleApi.doWrite(builder.build());
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            zzai client = (zzai) obj;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            Intent intent = ((zzao) client.getService()).zzN(new PlayerEntity((Player) this.payload));
            intent.setExtrasClassLoader(PlayerEntity.class.getClassLoader());
            taskCompletionSource.trySetResult(intent);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void b(BreadcrumbHandler paramBreadcrumbHandler) {
        this.payload = paramBreadcrumbHandler;
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
    }

    public void applySafeAreaInsets(RelativeLayout relativeLayout, Integer num) {
        if (relativeLayout != null && Build.VERSION.SDK_INT >= 35 && relativeLayout.getContext().getApplicationInfo().targetSdkVersion >= 35) {
            try {
                AdListener2 adListener2 = va_2.p;
                if (com.ironsource.v_2.z().e().h().optBoolean("applySafeAreaInsets", false)) {
                    if (num != null) {
                        relativeLayout.setBackground(new hi(num, relativeLayout));
                    }
                    relativeLayout.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) ((AdListener2) this.payload).getValue());
                    relativeLayout.requestApplyInsets();
                }
            } catch (Exception error) {
                com.ironsource.v0_2.a.a(error);
                LogCategory adLog = LogCategory.INTERNAL;
                String message = error.toString();
                adLog.log(message);
            }
        }
    }

    @Override
    public void d(JSONObject jSONObject, View view, Object obj) {
        ((WebViewAdScanner)this.payload).d(jSONObject, (WebView) view, (Activity) obj);
    }

    @Override
    public void e(JSONObject jSONObject, View view, Object obj) {
        ((WebViewAdScanner)this.payload).e(jSONObject, (WebView) view, (Activity) obj);
    }

    @Override
    public Object writeTo(Object obj, OutputStream adRequestTransformer, kotlin.coroutines.Continuation continuation) {
        try {
            ((ByteStringMessage) obj).writeTo(adRequestTransformer);
        } catch (IOException thrown) {
            throw sneakyThrow(thrown);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void g(JSONObject jSONObject, WebView webView, Object obj) {
        ((WebViewAdScanner)this.payload).g(jSONObject, webView, (Activity) obj);
    }

    @Override
    public void h(JSONObject jSONObject, View view, Object obj) {
        ((WebViewAdScanner)this.payload).h(jSONObject, (WebView) view, (Activity) obj);
    }

    @Override
    public Object construct() {
        String str = (String) this.payload;
        throw new com.google.gson.JsonIOException(str);
    }


    @Override
    public void j(JSONObject jSONObject, WebView webView, Q0 q02, Object obj) {
        ((WebViewAdScanner)this.payload).j(jSONObject, webView, q02, (Activity) obj);
    }

    @Override
    public Object getDefaultValue() {
        return (ByteStringMessage) this.payload;
    }

    @Override
    public Object onNodeValue(Path path, Object obj, Object obj2) {
        return ((Boolean) obj).booleanValue() ? obj2 : ((ImmutableTree.TreeVisitor)this.payload).onNodeValue(path, null, obj2);
    }

    @Override
    public Object readFrom(InputStream fileInputStream, kotlin.coroutines.Continuation continuation) {
        try {
            return ByteStringMessage.parseFrom(fileInputStream);
        } catch (InvalidProtocolBufferException parseError) {
            throw sneakyThrow(new CorruptionException("Cannot read proto.", parseError));
        }
    }

    @Override
    public void n(JSONObject jSONObject, View view, JsBridgeListener jsBridgeListener, Object obj) {
        ((WebViewAdScanner)this.payload).n(jSONObject, (WebView) view, jsBridgeListener, (Activity) obj);
    }

    @Override
    public void o(JSONObject jSONObject, View view, Q0 q02, Object obj) {
        ((WebViewAdScanner)this.payload).o(jSONObject, (WebView) view, q02, (Activity) obj);
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Exception exception = task.getException();
            Log.w("FirebaseRegService", "Fetching FCM registration token failed", exception);
            return;
        }
        String token = (String) task.getResult();
        if (token != null) {
            RegistrationIntentService.writeTokenToInternalStorage((RegistrationIntentService) this.payload, token);
        }
    }

    @Override
    public void onCompleted(com.facebook.i0_2 response) {
        FacebookCallback facebookCallback = ((com.facebook.gamingservices.n_2) this.payload).f;
        if (facebookCallback != null) {
            if (response.d != null) {
                facebookCallback.onError(new com.facebook.t_2(response.d.c()));
            } else {
                facebookCallback.onSuccess(new com.facebook.gamingservices.m_2());
            }
        }
    }


    @Override
    public void p(final Bundle bundle, String eventName) {
        BreadcrumbHandler breadcrumbHandler = (BreadcrumbHandler) this.payload;
        if (breadcrumbHandler != null) {
            try {
                breadcrumbHandler.a("$A$:" + bundleToJson(bundle, eventName));
            } catch (JSONException unused) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void q(JSONObject jSONObject, View view, Object obj) {
        ((WebViewAdScanner)this.payload).q(jSONObject, (WebView) view, (Activity) obj);
    }

    public com.google.firebase.firestore.model.h decodeMaybeDocument(MaybeDocumentProto proto) {
        w_2 firestoreDocumentConverter = (w_2) this.payload;
        int ordinal = MethodToInvoke.ordinalOf(proto.getDocumentTypeCase());
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    UnknownDocumentProto unknownDocument = proto.getUnknownDocument();

                    com.google.firebase.firestore.model.h unknownResult = new com.google.firebase.firestore.model.h(firestoreDocumentConverter.c(unknownDocument.getName()));
                    j_2 unknownVersion = w_2.g(unknownDocument.getVersion());
                    unknownResult.c = unknownVersion;
                    unknownResult.b = 4;
                    unknownResult.e = new i_2();
                    unknownResult.f_3 = 2;
                    return unknownResult;
                }
                ByteUtils.fail("Unknown MaybeDocument %s", proto);
                throw null;
            }
            DocumentProto document = proto.getDocument();
            boolean hasCommittedMutations = proto.getHasCommittedMutations();

            com.google.firebase.firestore.model.h foundDocument = new com.google.firebase.firestore.model.h(firestoreDocumentConverter.c(document.getName()));
            j_2 updateTime = w_2.g(document.getUpdateTime());

            i_2 fields = i_2.e(document.getFieldsMap());
            foundDocument.i(updateTime, fields);
            if (hasCommittedMutations) {
                foundDocument.f_3 = 2;
            }
            return foundDocument;
        }
        NoDocumentProto document2 = proto.getNoDocument();
        boolean hasCommittedMutations2 = proto.getHasCommittedMutations();
        com.google.firebase.firestore.model.h noDocumentResult = com.google.firebase.firestore.model.h.n(firestoreDocumentConverter.c(document2.getName()), w_2.g(document2.getVersion()));
        if (hasCommittedMutations2) {
            noDocumentResult.f_3 = 2;
        }
        return noDocumentResult;
    }

    public com.google.firebase.firestore.model.mutation.h decodeWrite(WriteBatchProto proto) {
        int batchId = proto.getBatchId();
        w_2 firestoreDocumentConverter = (w_2) this.payload;
        com.google.protobuf.Timestamp localWriteTime = proto.getLocalWriteTime();
        Timestamp fromTimestamp = new Timestamp(localWriteTime.getSeconds(), localWriteTime.getNanos());
        int writesCount = proto.getBaseWritesCount();
        ArrayList arrayList = new ArrayList(writesCount);

        for (int baseIndex = 0; baseIndex < writesCount; baseIndex++) {
            WriteProto write = proto.getBaseWrites(baseIndex);
            arrayList.add(firestoreDocumentConverter.d(write));
        }
        ArrayList arrayList2 = new ArrayList(proto.getWritesCount());
        for (int writeIndex = 0; writeIndex < proto.getWritesCount(); writeIndex++) {
            WriteProto currentWrite = proto.getWrites(writeIndex);
            int nextIndex = writeIndex + 1;
            if (nextIndex < proto.getWritesCount() && proto.getWrites(nextIndex).hasTransform()) {
                ByteUtils.hardAssert(proto.getWrites(writeIndex).hasUpdate(), "TransformMutation should be preceded by a patch or set mutation", new Object[0]);
                com.google.protobuf.h0 builder = WriteProto.newBuilder(currentWrite);
                Internal.ProtobufList<FieldTransformProto> transforms = (Internal.ProtobufList<FieldTransformProto>) proto.getWrites(nextIndex).getTransform().getFieldTransformsList();
                for (FieldTransformProto transform : transforms) {
                    builder.i();
                    WriteProto.addUpdateTransforms((WriteProto) builder.d, transform);
                }
                currentWrite = (WriteProto) builder.g();
                writeIndex = nextIndex;
            }
            arrayList2.add(firestoreDocumentConverter.d(currentWrite));
        }
        return new com.google.firebase.firestore.model.mutation.h(batchId, fromTimestamp, arrayList, arrayList2);
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 7:
                GetTokenResult result = (GetTokenResult) task.getResult();
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(((FirebaseUser) this.payload).zza());
                String token = result.getToken();
                com.google.android.gms.common.internal.b0_2.i(token);
                return firebaseAuth.zza((ActionCodeSettings) null, token);
            default:
                EncodedResult encodedResult = (EncodedResult) this.payload;
                if (!task.isSuccessful() && !task.isCanceled()) {
                    Exception exception = task.getException();
                    if (exception instanceof ApiException) {
                        int statusCode = ((ApiException) exception).getStatusCode();
                        if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                            task = ((AppSetFetcher) encodedResult.client).getAppSetIdInfo();
                        } else if (statusCode == 43000) {
                            task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        } else if (statusCode == 15) {
                            task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                        }
                    }
                }
                return task;
        }
    }

    public y0_2 decodeTarget(TargetProto proto) {
        int targetId = proto.getTargetId();
        w_2 firestoreDocumentConverter = (w_2) this.payload;
        j_2 snapshotVersion = w_2.g(proto.getSnapshotVersion());
        j_2 lastLimboFreeSnapshotVersion = w_2.g(proto.getLastLimboFreeSnapshotVersion());
        ByteString resumeToken = proto.getResumeToken();
        long currentSequenceNumber = proto.getLastListenSequenceNumber();
        com.google.firebase.firestore.local.d0_2 queryPurpose = com.google.firebase.firestore.local.d0_2.LISTEN;
        TargetSource target;

        int ordinal2 = proto.getTargetTypeCase().ordinal();
        if (ordinal2 == 0) {
            QueryTargetProto queryTarget = proto.getQuery();
            g0_2 queryTargetData = w_2.f(queryTarget.getParent(), queryTarget.getStructuredQuery());

            target = new com.google.firebase.firestore.core.i0_2(queryTargetData);
        } else if (ordinal2 == 1) {
            IndexedFactory documentsTarget = proto.getDocuments();
            int documentsCount = documentsTarget.getDocumentsCount();
            ByteUtils.hardAssert(documentsCount == 1, "DocumentsTarget contained other than 1 document %d", Integer.valueOf(documentsCount));
            Object[] objArr = new Object[1];
            ResourcePath documentPath = ResourcePath.y(documentsTarget.getDocument());
            objArr[0] = documentPath;
            ByteUtils.hardAssert(w_2.p(documentPath), "Tried to deserialize invalid key %s", objArr);
            ResourcePath parent2 = documentPath.c.size() == 4 ? ResourcePath.d : w_2.o(documentPath);
            g0_2 documentQueryTarget = new Query(parent2, null).j();

            target = new com.google.firebase.firestore.core.i0_2(documentQueryTarget);
        } else if (ordinal2 == 2) {
            CompletionHandler pipelineQueryTarget = proto.getPipelineQuery();
            int pipelineType = pipelineQueryTarget.getPipelineTypeCase();
            ByteUtils.hardAssert(pipelineQueryTarget.getPipelineTypeCase() == 1, "Unknown pipeline_type in PipelineQueryTarget: ".concat(pipelineType != 1 ? pipelineType != 2 ? "null" : "PIPELINETYPE_NOT_SET" : "STRUCTURED_PIPELINE"), new Object[0]);
            PipelineProto pipeline = pipelineQueryTarget.getStructuredPipeline().getPipeline();
            ArrayList arrayList6 = new ArrayList();
            for (StageProto stage : (Internal.ProtobufList<StageProto>) pipeline.getStagesList()) {
                Stage xVar;

                String stageName = stage.getName();
                List<Value> args = stage.getArgsList();
                StageOptions options = StageOptions.DEFAULT;
                switch (stageName) {
                    case "collection":
                        ByteUtils.hardAssert(args.size() >= 1 && args.get(0).d0() == 8, "Invalid 'collection' stage: missing or invalid arguments", new Object[0]);
                        ResourcePath path = ResourcePath.y(args.get(0).a0());
                        xVar = new CollectionStage(path, firestoreDocumentConverter, options);
                        break;
                    case "collection_group":
                        ByteUtils.hardAssert(args.size() >= 1 && args.get(0).d0() == 6, "Invalid 'collection_group' stage: missing or invalid arguments", new Object[0]);
                        String collectionId = args.get(0).b0();
                        xVar = new CollectionGroupStage(collectionId, options);
                        break;
                    case "sort":
                        ByteUtils.hardAssert(args.size() > 0, "Invalid 'sort' stage: missing arguments", new Object[0]);
                        ArrayList arrayList3 = new ArrayList();
                        for (Value ordering : args) {
                            ByteUtils.hardAssert(ordering.d0() == 11, "Invalid proto_value type for Ordering, expected map_value.", new Object[0]);
                            Map orderingFields = ordering.Z().G();
                            FieldValue fieldValue = null;
                            SortDirection sortDirection = null;
                            for (Map.Entry entry : (Set<Map.Entry>) orderingFields.entrySet()) {
                                String str = (String) entry.getKey();
                                Value value = (Value) entry.getValue();
                                if (str.equals("expression")) {
                                    ByteUtils.hardAssert(fieldValue == null, "Duplicate 'expression' field in Ordering proto.", new Object[0]);
                                    fieldValue = w_2.a(value);
                                } else if (str.equals("direction")) {
                                    ByteUtils.hardAssert(sortDirection == null, "Duplicate 'direction' field in Ordering proto.", new Object[0]);
                                    ByteUtils.hardAssert(value.d0() == 6, "Invalid type for 'direction' field in Ordering proto, expected string_value.", new Object[0]);
                                    String directionName = value.b0();
                                    if (directionName.equals("ascending")) {
                                        sortDirection = SortDirection.ASCENDING;
                                    } else if (directionName.equals("descending")) {
                                        sortDirection = SortDirection.DESCENDING;
                                    } else {
                                        MultiSwitchValidator.throwIllegalArgumentWith(androidx.privacysandbox.ads.adservices.java.internal.a_2.r("Invalid string value '", directionName, "' for 'direction' field in Ordering proto."));
                                        return null;
                                    }
                                }
                            }
                            ByteUtils.hardAssert(fieldValue != null, "Missing 'expression' field in Ordering proto.", new Object[0]);
                            ByteUtils.hardAssert(sortDirection != null, "Missing 'direction' field in Ordering proto.", new Object[0]);
                            arrayList3.add(new OrderByClause(fieldValue, sortDirection));
                        }

                        OrderByClause[] orderByClauses = (OrderByClause[]) arrayList3.toArray(new OrderByClause[0]);
                        xVar = new CompositeFilter(orderByClauses, options);
                        break;
                    case "limit":
                        ByteUtils.hardAssert(args.size() >= 1 && args.get(0).d0() == 3, "Invalid 'limit' stage: missing or invalid arguments", new Object[0]);
                        int limit = (int) args.get(0).Y();
                        xVar = new UnfilteredQuery(limit, options);
                        break;
                    case "where":
                        ByteUtils.hardAssert(args.size() >= 1, "Invalid 'where' stage: missing or invalid arguments", new Object[0]);
                        Value convertedValue = args.get(0);
                        FieldValue aValue = w_2.a(convertedValue);
                        xVar = new WhereStage(aValue, options);
                        break;
                    case "documents":
                        ArrayList docKeyPathsList = new ArrayList();
                        for (Value v : args) {
                            ByteUtils.hardAssert(v.d0() == 8, "Invalid argument type for 'documents' stage: expected reference_value", new Object[0]);
                            docKeyPathsList.add(ResourcePath.y(v.a0()));
                        }
                        ResourcePath[] docKeyPaths = (ResourcePath[]) docKeyPathsList.toArray(new ResourcePath[0]);
                        xVar = new DocumentsStage(docKeyPaths, options);
                        break;
                    default:
                        MultiSwitchValidator.throwIllegalArgumentWith("Unsupported stage type: " + stageName);
                        return null;
                }
                arrayList6.add(xVar);
            }

            UserDataReader userDataReader = new UserDataReader(firestoreDocumentConverter.a);
            com.google.firebase.firestore.t_2 pipelineSnapshot = new com.google.firebase.firestore.t_2(firestoreDocumentConverter, userDataReader, arrayList6, null);
            target = new com.google.firebase.firestore.core.h0(pipelineSnapshot);
        } else {
            ByteUtils.fail("Unknown targetType %d", proto.getTargetTypeCase());
            throw null;
        }

        return new y0_2(target, targetId, currentSequenceNumber, queryPurpose, snapshotVersion, lastLimboFreeSnapshotVersion, resumeToken, null);
    }

    public void resumeWithResult(BillingOutcome billingResult, String responseMessage) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) payload;
        if (responseMessage != null && billingResult.getResponseCode() == 5) {
            continuation.resumeWith(new BillingMessageResult(responseMessage));
        } else if (billingResult.getResponseCode() == 5) {
            continuation.resumeWith(BillingEmptyResult.INSTANCE);
        } else {
            continuation.resumeWith(new BillingFailure(billingResult));
        }
    }

    public void ensureCompleted() throws IOException {
        Object scope = this.payload;
        if (!((ArrayDeque) scope).isEmpty()) {
            throw new IOException("data item not completed, stackSize: " + ((ArrayDeque) scope).size() + " scope: " + peekScope());
        }
    }

    public void expectScope(long waitedScope) throws IOException {
        long currentScope = peekScope();
        if (currentScope != waitedScope) {
            // Only the -1 and -2 scope markers are reported as a mismatch.
            if (currentScope != -1) {
                if (currentScope != -2) {
                    return;
                }
                currentScope = -2;
            }
            throw new IOException(MessageCatalog.startBuilder(waitedScope, "expected non-string scope or scope ", " but found ").append(currentScope).toString());
        }
    }

    public long peekScope() {
        ArrayDeque arrayDeque = (ArrayDeque) this.payload;
        return arrayDeque.isEmpty() ? 0L : (Long) arrayDeque.peek();
    }

    @Override
    public ListenableFuture zza_6() {
        BannerAdLoader bannerLoader = (BannerAdLoader) this.payload;
        try {
            return (ListenableFuture) bannerLoader.loadAd(bannerLoader.adClient, null, "BANNER", null, null, new Bundle()).adTask.zzb();
        } catch (NullPointerException e) {
            return ig1.A(e);
        }

    }

    public MultiPurposeHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public MultiPurposeHolder(String provider) {
        this.kind = 13;
        Pair[] entries = new Pair[2];
        entries[0] = new Pair("provider", provider);
        Integer demandOnly = 1;
        entries[1] = new Pair("isDemandOnly", demandOnly);
        this.payload = kotlin.collections.MapsKt.mapOf(entries);
    }

    public MultiPurposeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public MultiPurposeHolder(ac.a_2 adFormat) {
        this.kind = 12;
        AdListener2 adListener2 = va_2.p;
        k1_2 configuration = com.ironsource.v_2.z().e();
        configuration.getClass();
        this.payload = configuration;
        new ArrayList<>();
        switch (y5.$SwitchMap$ac$a_2[adFormat.ordinal()]) {
            case 1: {
                String maxLoaded = configuration.h().optString("maxLoadedStaticInstancesInterstitial");
                maxLoaded.getClass();
                kotlin.text.StringsKt.toIntOrNull(maxLoaded);
                break;
            }
            case 2: {
                String maxLoaded = configuration.h().optString("maxLoadedStaticInstancesRewarded");
                maxLoaded.getClass();
                kotlin.text.StringsKt.toIntOrNull(maxLoaded);
                break;
            }
            default:
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
