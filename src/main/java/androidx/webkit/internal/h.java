package androidx.webkit.internal;

import ads.model.MultiPurposeHolder;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.core.os.CancellationSignal;
import androidx.datastore.core.Serializer;
import androidx.webkit.WebViewCompat;
import androidx.work.impl.WorkDatabase;

import com.facebook.s0_2;
import com.facebook.y_2;
import com.google.android.datatransport.runtime.dagger.Lazy;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.a0_2;
import com.google.android.gms.common.internal.p_2;
import com.google.android.gms.games.internal.zzai;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.uj;
import com.google.android.gms.internal.ads.uw0;
import com.google.android.gms.internal.ads.zzbmu;
import com.google.android.gms.internal.ads.zzbnk;
import com.google.android.gms.internal.ads.zzgul;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.connection.s_2;
import com.google.firebase.database.connection.t_2;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.SyncTree;
import com.google.firebase.database.core.p0_2;
import com.google.firebase.database.core.u0_2;
import com.google.firebase.database.core.view.QuerySpec;
import com.google.protobuf.InvalidProtocolBufferException;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.k2_2;
import com.ironsource.n3_2;
import com.ironsource.n6_2;
import com.ironsource.sdk.controller.n0_2;
import com.ironsource.v0_2;
import com.ironsource.y0_2;

import datastore.AdRequestTransformer;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import app.ads.PublicKeyPoint;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/** Holds a value whose role is chosen by {@code type}; each interface method works on one kind of value. */
public final class h implements WebMessageListenerBoundaryInterface, Serializer, CancellationSignal.OnCancelListener, Factory, RemoteCall, SyncTree.ListenProvider, n6_2, zzgul, zzbmu, Lazy {
    public final int type;
    public Object value;


    public h(Object obj, int i){
        this.type = i;
        this.value = obj;
    }

    @Override
    public void a(uw0 overlayEvent) {
        a0_2 serviceMethod = (a0_2) this.value;
        serviceMethod.getClass();
        String str = overlayEvent.b;
        int code = overlayEvent.a;
        if (!TextUtils.isEmpty(str)) {
            qj overlayFlag = uj.fd;
            if (!((Boolean) adclient.AdClientRegistry.instance.flagStore.get(overlayFlag)).booleanValue()) {
                serviceMethod.e = str;
            }
        }
        switch (code) {
            case 8152:
                serviceMethod.i("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                serviceMethod.i("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                serviceMethod.i("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                serviceMethod.e = null;
                serviceMethod.f = null;
                serviceMethod.d = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(code));
                serviceMethod.i("onLMDOverlayFailedToOpen", hashMap);
                return;
            default:
                return;
        }
    }

    @Override
    public void accept(final Object client, final Object completionSource) throws RemoteException {
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        switch (this.type) {
            case 6:
                ((zzai) client).zzO(source, ((SnapshotMetadata) this.value).getSnapshotId());
                break;
            default:
                gmsclient.ServiceClient serviceClient = (gmsclient.ServiceClient) client;
                com.google.android.gms.common.api.f_2 api = gmsclient.ClientApi.api;
                binder.BinderProxy binderProxy = (binder.BinderProxy) ((gmsclient.ServiceStub) serviceClient.getService());
                p_2 parcelable = (p_2) this.value;
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken(binderProxy.descriptor);
                int version = parcels.ParcelCodec.version;
                parcelObtain.writeInt(1);
                parcelable.writeToParcel(parcelObtain, 0);
                try {
                    binderProxy.remote.transact(1, parcelObtain, null, IBinder.FLAG_ONEWAY);
                } finally {
                    parcelObtain.recycle();
                }
                source.setResult(null);
        }
    }

    @Override
    public void b(ImageView.ScaleType scaleType) {
        zzbnk delegate = ((nativead.NativeAdView2) this.value).delegate;
        if (delegate == null) {
            return;
        }
        if (scaleType != null) {
            try {
                delegate.T0(new com.google.android.gms.dynamic.a_2(scaleType));
            } catch (RemoteException e) {
                com.google.android.gms.ads.internal.util.client.k_2.d("Unable to call setMediaViewImageScaleType on delegate", e);
            }
        }
    }

    public h(Context context) {
        this.type = 4;
        this.value = new com.facebook.appevents.m_2(context, (String) null);
    }

    public h(WorkDatabase workDatabase){
        this.type = 3;
        this.value = workDatabase;

    }
    public Object m(final FileInputStream fileInputStream) throws androidx.datastore.core.CorruptionException {
        try {
            return proto.ByteStringHolder.parseFrom(fileInputStream);
        } catch (InvalidProtocolBufferException e) {
            throw new androidx.datastore.core.CorruptionException("Cannot read proto.", e);
        }
    }


    public void executeAuction(Context context, com.ironsource.mediationsdk.j_2 placementRequest, k2_2 l) {
        try {
            com.ironsource.mediationsdk.h result = ((y0_2) this.value).i(context, placementRequest, l);
            auction.AuctionStore.store(auction.AuctionStore.instance, result);
        } catch (Exception e) {
            v0_2.a.a(e);
            ironlog.LogLevel.INTERNAL.log("execute auction exception " + e.getMessage());
            l.p(1000, 0, e.getMessage(), ((n3_2) ((y0_2) this.value).d).i ? "other" : "disabled", 0L);
        }
    }

    public ApplicationInfo getApplicationInfo2(int flag, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.value).getPackageManager().getApplicationInfo(packageName, flag);
    }

    public h(int i){
        this.type = i;
        switch (i) {
            case 11:
                return;
            case 12:
                this.value = new AtomicInteger(0);
                return;
            case 14:
                this.value = new model.BindingSpec();
                return;
            case 15:
                this.value = new ConcurrentHashMap();
                return;
            default:
                this.value = proto.ByteStringHolder.getDefaultInstance();
                return;
        }
    }

    public byte[] getCopiedBytes() {
        PublicKeyPoint publicKeyPoint = (PublicKeyPoint) ((ConcurrentHashMap) this.value).get(1);
        if (publicKeyPoint != null) {
            byte[] bArr = publicKeyPoint.publicKeyBytes;
            byte[] bArrCopyOf = Arrays.copyOf(bArr, bArr.length);
            byte[] bArr2 = new byte[bArrCopyOf.length];
            System.arraycopy(bArrCopyOf, 0, bArr2, 0, bArrCopyOf.length);
            return bArr2;
        }
        reporting.ErrorReporter.logValue(1, StringFog.decrypt("", ""));
        return null;
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    public PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return ((Context) this.value).getPackageManager().getPackageInfo(packageName, flags);
    }

    public h(com.google.firebase.firestore.core.a_2 builder){
        this.type = 21;
        this.value = (String[]) builder.a.toArray(new String[builder.a.size()]);
    }

    public void logEvent(Bundle bundle, String string) {
        y_2 sdk = y_2.a;
        if (s0_2.c()) {
            ((com.facebook.appevents.m_2) this.value).h(bundle, string);
        }
    }

    public h(com.google.gson.internal.e_2 config){
        this.type = 9;
        config.getClass();
        this.value = config;
    }

    public synchronized void setBaseContext2(Activity activity) {
        if (((MutableContextWrapper) this.value) == null) {
            this.value = new MutableContextWrapper(activity);
        }
        MutableContextWrapper mutableContextWrapper = (MutableContextWrapper) this.value;
        mutableContextWrapper.setBaseContext(activity);
    }

    @Override
    public void onPostMessage(WebView webView, InvocationHandler webMessageBoundary, Uri sourceOrigin, boolean isMainFrame, InvocationHandler replyProxyBoundary) {
        WebMessageBoundaryInterface wmbi = proxyutil.FileUtils.createProxy(
                WebMessageBoundaryInterface.class, webMessageBoundary);
        InvocationHandler[] ports = wmbi.getPorts();
        MultiPurposeHolder[] compatPorts = new MultiPurposeHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler port = ports[i];
            MultiPurposeHolder multiPurposeHolder = new MultiPurposeHolder(1, false);
            multiPurposeHolder.payload = proxyutil.FileUtils.createProxy(
                    WebMessagePortBoundaryInterface.class, port);
            compatPorts[i] = multiPurposeHolder;
        }
        webview.MessagePayload webMessageCompat;
        if (k_2.d.isAllowlisted()) {
            WebMessagePayloadBoundaryInterface wmpbi =
                            proxyutil.FileUtils.createProxy(
                                    WebMessagePayloadBoundaryInterface.class,
                                    wmbi.getMessagePayload());
            switch (wmpbi.getType()) {
                case 0:
                    String payload = wmpbi.getAsString();
                    webMessageCompat = new webview.MessagePayload(payload);
                    break;
                case 1:
                    byte[] bytes = wmpbi.getAsArrayBuffer();
                    webMessageCompat = new webview.MessagePayload(bytes);
                    break;
                default:
                    webMessageCompat = null;
            }
        } else {
            String data = wmbi.getData();
            webMessageCompat = new webview.MessagePayload(data);
        }
        if (webMessageCompat != null) {
            JsReplyProxyBoundaryInterface jshandler =
                    proxyutil.FileUtils.createProxy(
                            JsReplyProxyBoundaryInterface.class, replyProxyBoundary);
            JsReplyProxyAdapter replyProxyAdapter = (JsReplyProxyAdapter) jshandler.getOrCreatePeer(new callbacks.PeerFactory(jshandler, 1));
            ((WebViewCompat.WebMessageListener) this.value).onPostMessage(webView, webMessageCompat, sourceOrigin, isMainFrame, replyProxyAdapter);
        }
    }

    @Override
    public void onCancel() {
        ((androidx.transition.t_2) this.value).cancel();
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 5:
                Context context = (Context) ((Provider) this.value).get();
                int intValue = Integer.valueOf(com.google.android.datatransport.runtime.scheduling.persistence.l_2.f);
                return new com.google.android.datatransport.runtime.scheduling.persistence.l_2(context, "com.google.android.datatransport.events", intValue);
            default:
                return this.value;
        }
    }

    @Override
    public void g(QuerySpec querySpec) {
        t_2 connection = ((Repo) this.value).c;
        ArrayList list = querySpec.a.a();
        HashMap params = querySpec.b.b();
        s_2 queryKey = new s_2(list, params);
        dblog.ColorHolder colorHolder = connection.y;
        if (colorHolder.isEnabled()) {
            colorHolder.log(null, "unlistening on " + queryKey);
        }
        com.google.firebase.database.connection.q_2 info = connection.k(queryKey);
        if (info != null) {
            s_2 queryKey2 = info.b;
            if (connection.f()) {
                HashMap map = new HashMap();
                map.put("p", app.integration.SdkUtils.joinPath(queryKey2.a));
                Long l = info.d;
                if (l != null) {
                    map.put("q", queryKey2.b);
                    map.put("t", l);
                }
                connection.t("n", false, map, null);
            }
        }
        connection.g();
    }


    @Override
    public void j(QuerySpec querySpec, p0_2 tag, u0_2 responseHandler, u0_2 responseHandler2) {
        t_2 connection = ((Repo) this.value).c;
        ArrayList list = querySpec.a.a();
        HashMap params = querySpec.b.b();
        Long lValueOf = tag != null ? Long.valueOf(tag.a) : null;
        n0_2 listenCallback = new n0_2(this, responseHandler2, 13, false);
        HashMap listens = connection.p;
        s_2 queryKey = new s_2(list, params);
        dblog.ColorHolder colorHolder = connection.y;
        if (colorHolder.isEnabled()) {
            colorHolder.log(null, "Listening on " + queryKey);
        }
        app.integration.SdkUtils.assertWithFormat(!listens.containsKey(queryKey), "listen() called twice for same QuerySpec.");
        if (colorHolder.isEnabled()) {
            colorHolder.log(null, "Adding listen query: " + queryKey);
        }
        com.google.firebase.database.connection.q_2 listenRegistration = new com.google.firebase.database.connection.q_2(listenCallback, queryKey, lValueOf, responseHandler);
        listens.put(queryKey, listenRegistration);
        if (connection.f()) {
            connection.q(listenRegistration);
        }
        connection.g();
    }

    public Object k() {
        return (proto.ByteStringHolder) this.value;
    }

    @Override // androidx.datastore.core.Serializer
    public Object getDefaultValue() {
        return k();
    }

    @Override // androidx.datastore.core.Serializer: DataStore reads its file through a FileInputStream
    public Object readFrom(java.io.InputStream input, kotlin.coroutines.Continuation continuation) {
        try {
            return m((FileInputStream) input);
        } catch (androidx.datastore.core.CorruptionException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // androidx.datastore.core.Serializer
    public Object writeTo(Object t, java.io.OutputStream output, kotlin.coroutines.Continuation continuation) {
        try {
            f(t, new AdRequestTransformer(output));
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        return kotlin.Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it, as Kotlin's Serializer does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public void f(Object object, AdRequestTransformer adRequestTransformer) throws IOException {
        ((proto.ByteStringHolder) object).writeTo(adRequestTransformer);
    }

    @Override
    public String value() {
        String str = ((com.google.gson.internal.e_2) this.value).c;
        return str.substring(0, str.lastIndexOf("/")) + "/abTestMap.json";
    }

    public h(Context context, String applicationId) {
        this.type = 4;
        this.value = new com.facebook.appevents.m_2(context, applicationId);
    }

    public boolean isCallerInstantApp() {
        int callingUid = Binder.getCallingUid();
        int iMyUid = android.os.Process.myUid();
        Object obj = this.value;
        if (callingUid == iMyUid) {
            return com.google.android.gms.common.wrappers.InstantApps.isInstantApp((Context) obj);
        }
        String nameForUid = ((Context) obj).getPackageManager().getNameForUid(Binder.getCallingUid());
        if (nameForUid != null) {
            return ((Context) obj).getPackageManager().isInstantApp(nameForUid);
        }
        return false;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 21:
                // Entries are stored as alternating name and value.
                StringBuilder builder = new StringBuilder();
                String[] entries = (String[]) this.value;
                int count = entries.length / 2;
                for (int i = 0; i < count; i++) {
                    int nameIndex = i * 2;
                    String entryValue = null;
                    builder.append(nameIndex >= 0 && nameIndex < entries.length ? entries[nameIndex] : null);
                    builder.append(": ");
                    int valueIndex = nameIndex + 1;
                    if (valueIndex >= 0 && valueIndex < entries.length) {
                        entryValue = entries[valueIndex];
                    }
                    builder.append(entryValue);
                    builder.append("\n");
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
