/*
 * Lets one object serve as many single-method callbacks. The constructor stores a numeric kind and
 * a target, and each interface method casts target to the type it needs. Where several callbacks
 * share a method name, the method switches on kind. Most methods only forward to a static helper
 * or to the target itself. Two do real work: b sends a gzip JSON batch over HttpURLConnection and
 * turns the outcome into a status, redirect and wait time, and onApplyWindowInsets turns window
 * insets, cutouts and corner radii into a script for a web view container. Because kind and target
 * are fixed at construction, each instance must be built with the kind that matches the interface
 * it will be called through.
 */
package com.mbridge.msdk.config.component.base;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import common.HeaderPair;
import core.FailureResult;

import com.applovin.impl.ja;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.gms.internal.ads.s6_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.unity3d.ads.adplayer.a0_2;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.adplayer.RoundedCornerNames;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.K2;
import io.appmetrica.analytics.impl.U5;
import io.appmetrica.analytics.impl.Ue;
import io.appmetrica.analytics.impl.Ve;
import io.appmetrica.analytics.impl.s2_2;
import io.appmetrica.analytics.location.impl.u;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.inject.Provider;

import app.ads.Cache;

import json.EncoderConfig;
import json.JsonWriterContext;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.ProducerScope;

import okhttp3.internal.connection.RealCall;

import transport.BatchPayload;
import transport.UploadResponse;

import upload.UploadClient;
import upload.UploadRequest;

import coroutines2.BlockingRunner;

import yads.as4;
import yads.cb4;
import yads.cf;
import yads.cx5;
import yads.da3;
import yads.ef_2;
import yads.fk5;
import yads.g2_2;
import yads.hc2;
import yads.ht3;
import yads.ic4;
import yads.j90;
import yads.jt3;
import yads.jy1;
import yads.lh3;
import yads.lx4;
import yads.mh3;
import yads.mw2;
import yads.n12;
import yads.nk4;
import yads.ob3;
import yads.oq5;
import yads.ov;
import yads.pr2;
import yads.qd2;
import yads.qe2;
import yads.r22;
import yads.rn0;
import yads.rp;
import yads.rr2;
import yads.s22;
import yads.s95;
import yads.sb4;
import yads.sc2;
import yads.v2_2;
import yads.vn4;
import yads.vt3;
import yads.vy;
import yads.wb2;
import yads.yg3;
import yads.yr4;

public final class TaggedDispatcher implements com.mbridge.msdk.config.component.base.sub.c_2, com.mbridge.msdk.config.activity.backdispatcher.b_2, OnApplyWindowInsetsListener, Continuation, FunctionWithThrowable, ActivationBarrierCallback, Ve, EventListener.Factory, okhttp3.EventListener.Factory, Function, g2_2, ic4, lx4, ht3, yr4, lh3, j90, sb4, ov, vy, r22, ob3, pr2, Provider, qe2 {
    /**
     * Read by execute, apply, then, describe and the okhttp3 create to pick a branch. Any value
     * that matches no case in a method falls to that method's default branch, even a kind meant
     * for another interface.
     */
    public final int kind;
    /**
     * Cast on every call to the type the invoked method expects. A target paired with the wrong
     * kind or interface therefore fails with ClassCastException when the callback fires, not when
     * the object is built.
     */
    public final Object target;

    public TaggedDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void execute() {
        // Kinds 1, 13, 14, 16 and 20 have their own handlers. Every other kind reaches the
        // default, which casts target to v2_2.
        switch (kind) {
            case 1:
                VCCpt.g((VCCpt) target);
                return;
            case 13:
                cb4.b((cb4) target);
                return;
            case 14:
                cx5.a((cx5) target);
                return;
            case 16:
                da3.a((vt3) target);
                return;
            case 20:
                mw2.b((rp) target);
                return;
            default:
                qd2.a((v2_2) target);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 5 and 10 cast the argument to a system service, UsageStatsManager or
        // LocationManager. Every other kind treats target as sc2 and the argument as fk5.
        switch (kind) {
            case 5:
                return K2.b((s2_2) target, (UsageStatsManager) obj);
            case 10:
                return u.a((u) target, (LocationManager) obj);
            default:
                return ((sc2) target).a((fk5) obj);
        }
    }

    /**
     * Makes one blocking POST and returns an s6_2 built from the status code, a redirect URL or
     * null, and a wait time in milliseconds. Failures while connecting or writing become synthetic
     * 500 or 400 results. Failures while reading the response are thrown as IOException.
     */
    public s6_2 b(Object obj) throws IOException {
        UploadRequest request;
        s6_2 response;
        UploadClient client = (UploadClient) this.target;
        request = (UploadRequest) obj;
        URL url = request.url;
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", Log.INFO)) {
            Log.i("TRuntime." + "CctTransportBackend", String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the client,
        // so only the latter can be tuned per client.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(client.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; the 301, 302 and 307 branch below hands the
        // Location back to the caller instead.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = request.apiKey;
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // The payload is written as JSON straight into a gzip stream over the request body, which
        // matches the Content-Encoding header set above.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    Cache cache = client.cache;
                    BatchPayload payload = request.payload;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    EncoderConfig encoderConfig = (EncoderConfig) cache.encoderConfig;
                    JsonWriterContext writerContext = new JsonWriterContext(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
                    writerContext.add(payload);
                    // finish and flush must run before the gzip stream is closed, so the buffered
                    // JSON reaches the compressor before its trailer is written.
                    writerContext.finish();
                    writerContext.writer.flush();
                } catch (Throwable th5) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable th6) {
                        th5.addSuppressed(th6);
                    }
                    throw th5;
                }
                gZIPOutputStream.close();
            } catch (Throwable th7) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable th8) {
                        th7.addSuppressed(th8);
                    }
                }
                throw th7;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException e) {
            ad.WebViewBridge2.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new s6_2(500, null, 0L);
        } catch (com.google.firebase.encoders.EncodingException e2) {
            ad.WebViewBridge2.error(e2, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new s6_2(400, null, 0L);
        } catch (UnknownHostException e3) {
            ad.WebViewBridge2.error(e3, "CctTransportBackend", "Couldn't open connection, returning with 500");
            return new s6_2(500, null, 0L);
        } catch (IOException e4) {
            ad.WebViewBridge2.error(e4, "CctTransportBackend", "Couldn't encode request, returning with 400");
            return new s6_2(400, null, 0L);
        }
        // The server's answer is read only after the body has been fully sent and closed. An
        // IOException from here on is not caught and leaves the method.
        int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable("TRuntime." + "CctTransportBackend", Log.INFO)) {
            Log.i("TRuntime." + "CctTransportBackend", String.format("Status Code: %d", Integer.valueOf(responseCode)));
        }
        ad.WebViewBridge2.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        ad.WebViewBridge2.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new s6_2(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        }
        // Any other non-200 status skips body parsing and reports a wait time of 0.
        if (responseCode != 200) {
            return new s6_2(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        try {
            // The body is decompressed only when the server labels it gzip, even though gzip was
            // requested. An uncompressed reply is read as is.
            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                // Of the parsed response, only waitMillis is kept.
                response = new s6_2(responseCode, null, UploadResponse.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).waitMillis);
            } catch (Throwable th) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                }
                throw th;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable th3) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
            }
            throw th3;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return response;
    }

    @Override // com.applovin.shadow.okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    /**
     * Publishes safe-area data to the page in the container as a script. The values cover each
     * side's inset, each cutout box, four corner radii and two counts, all converted from physical
     * pixels by the screen density.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AndroidWebViewContainer androidWebViewContainer = (AndroidWebViewContainer) this.target;
        // These getClass calls act only as null checks. A null view, insets, inset value or
        // container field d throws NullPointerException before any work is done.
        view.getClass();
        windowInsetsCompat.getClass();
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        insets.getClass();
        Insets insets2 = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.displayCutout());
        insets2.getClass();
        androidWebViewContainer.d.getClass();
        // If there is no app context, or reading the density throws, f stays 1.0, so the physical
        // pixel values pass through unscaled.
        Context context = appcontext.AdFormatHelper.appContext;
        float f = 1.0f;
        if (context != null) {
            Object density;
            try {
                density = Float.valueOf(context.getResources().getDisplayMetrics().density);
            } catch (Throwable th) {
                density = new FailureResult(th);
            }
            if (density instanceof FailureResult) {
                density = null;
            }
            Float f2 = (Float) density;
            if (f2 != null) {
                f = f2.floatValue();
            }
        }
        // Each side takes the larger of the system-bar and cutout inset, then truncates after
        // dividing. For example, top insets of 66 and 80 px at density 2.75 give 80 / 2.75 =
        // 29.09, which becomes 29.
        int max = (int) (Math.max(insets.left, insets2.left) / f);
        int max2 = (int) (Math.max(insets.top, insets2.top) / f);
        int max3 = (int) (Math.max(insets.right, insets2.right) / f);
        int max4 = (int) (Math.max(insets.bottom, insets2.bottom) / f);
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        DisplayCutout displayCutout = windowInsets != null ? windowInsets.getDisplayCutout() : null;
        List referenceList = RoundedCornerNames.NAMES;
        List<Rect> boundingRects = displayCutout != null ? displayCutout.getBoundingRects() : null;
        // With no cutout, or no bounding rects, the list is empty, so no cutout entries are
        // produced and cutout-count becomes 0.
        Iterable iterable = (Iterable) (boundingRects == null ? CollectionsKt.emptyList() : boundingRects);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // each cutout becomes [x, y, width, height] in density-independent pixels
        for (Object element : iterable) {
            Rect rect = (Rect) element;
            int i = rect.left;
            int i2 = rect.top;
            int i3 = rect.right;
            int i4 = rect.bottom;
            // The left and top edges are floored and the right and bottom edges are ceiled, so the
            // rounded box still covers the cutout. For example, left 100 and right 201 at density
            // 2 give x = 50 and width = ceil(100.5) - 50 = 51.
            int x = (int) (float) Math.floor(i / f);
            int y = (int) (float) Math.floor(i2 / f);
            arrayList.add(CollectionsKt.listOf(new Integer[]{Integer.valueOf(x), Integer.valueOf(y), Integer.valueOf((int) (float) Math.ceil(i3 / f) - x), Integer.valueOf((int) (float) Math.ceil(i4 / f) - y)}));
        }
        Collection insetPairs = (Collection) CollectionsKt.listOf(new HeaderPair[]{new HeaderPair("inset-left", Integer.valueOf(max)), new HeaderPair("inset-right", Integer.valueOf(max3)), new HeaderPair("inset-top", Integer.valueOf(max2)), new HeaderPair("inset-bottom", Integer.valueOf(max4))});
        Integer zero = 0;
        List cornerRadii;
        // RoundedCorner data exists only from API 31. Positions 0, 1, 3, 2 are Android's top-left,
        // top-right, bottom-left and bottom-right, and their radii are passed to withRadii in that
        // order.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WindowInsets windowInsets2 = windowInsetsCompat.toWindowInsets();
            List cornerList = RoundedCornerNames.NAMES;
            Iterable corners = (Iterable) CollectionsKt.listOf(new Integer[]{zero, 1, 3, 2});
            ArrayList radii = new ArrayList(CollectionsKt.collectionSizeOrDefault(corners, 10));
            for (Object corner : corners) {
                int intValue = ((Number) corner).intValue();
                RoundedCorner roundedCorner;
                int radius;
                // A corner the window does not report counts as radius 0. Every radius is ceiled
                // after dividing by the density.
                if (windowInsets2 != null && (roundedCorner = windowInsets2.getRoundedCorner(intValue)) != null) {
                    radius = roundedCorner.getRadius();
                } else {
                    radius = 0;
                }
                radii.add(Integer.valueOf((int) (float) Math.ceil(radius / f)));
            }
            cornerRadii = RoundedCornerNames.withRadii(radii);
        } else {
            // Below API 31, one zero is used per entry of RoundedCornerNames.NAMES.
            int size = RoundedCornerNames.NAMES.size();
            ArrayList zeros = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                zeros.add(zero);
            }
            cornerRadii = RoundedCornerNames.withRadii(zeros);
        }
        // Entries are ordered as the four insets, then the corner radii, then every cutout's four
        // values.
        ArrayList insetEntries = (ArrayList) CollectionsKt.plus(insetPairs, cornerRadii);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        int i5 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i6 = i5 + 1;
            // The index becomes negative only if the counter overflows int, which stops the loop
            // rather than producing wrong names.
            if (i5 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List list = (List) next;
            Iterable keys = (Iterable) CollectionsKt.listOf(new String[]{"x", "y", "width", "height"});
            Iterator it2 = keys.iterator();
            Iterator it3 = list.iterator();
            ArrayList arrayList3 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(keys, 10), CollectionsKt.collectionSizeOrDefault(list, 10)));
            // Keys and values are zipped until the shorter list ends. Each cutout list has four
            // values, so it yields four names, such as cutout-1-width for the second cutout.
            while (it2.hasNext() && it3.hasNext()) {
                arrayList3.add(new HeaderPair("cutout-" + i5 + '-' + ((String) it2.next()), Integer.valueOf(((Number) it3.next()).intValue())));
            }
            CollectionsKt.addAll(arrayList2, arrayList3);
            i5 = i6;
        }
        ArrayList allEntries = (ArrayList) CollectionsKt.plus(insetEntries, arrayList2);
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(allEntries, 10));
        for (Object entry : allEntries) {
            HeaderPair headerPair2 = (HeaderPair) entry;
            // Each name keeps its key, and its integer value is passed together with "px" to ja.m.
            arrayList4.add(new kotlin.Pair((String) headerPair2.first, ja.m(((Number) headerPair2.second).intValue(), "px")));
        }
        // The two counts are appended after the px mapping, so they stay plain numbers, and
        // fold-count is always 0. A limit of -1 means no entry is truncated. The wrapper lines
        // bind root to document.documentElement, and DispatchFunction(4) decides how each pair
        // becomes a line.
        String script = CollectionsKt.joinToString(CollectionsKt.plus(arrayList4, (Iterable) CollectionsKt.listOf(new kotlin.Pair[]{new kotlin.Pair("cutout-count", String.valueOf(arrayList.size())), new kotlin.Pair("fold-count", "0")})), "\n", "(function() {\n    const root = document.documentElement;\n", "\n})();", -1, "...", new app.sessions.DispatchFunction(4));
        // The script is not run here; it is handed, together with the container, to an a0_2
        // started through BlockingRunner on the container's g.
        BlockingRunner.launch(androidWebViewContainer.g, null, null, new a0_2(androidWebViewContainer, script, null), 3);
        // The incoming insets are returned as they are, so this listener leaves them unchanged for
        // whatever handles them next.
        return windowInsetsCompat;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return s95.a((TextView) this.target);
    }

    @Override
    public void invoke(Object obj) {
        rn0.a((cf) this.target, (ef_2) obj);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
    public void onWaitFinished() {
        U5.a((U5) this.target);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        // Both branches ignore the task passed in. Kind 3 runs the Runnable and returns a Task
        // that is already complete with a null result. Other kinds return whatever Task the
        // Callable yields, and any exception from call fails the continuation.
        switch (kind) {
            case 3:
                ((Runnable) target).run();
                return Tasks.forResult(null);
            default:
                return (Task) ((Callable) target).call();
        }
    }

    /**
     * The methods named a from here on, and the other single-case callbacks, never read kind. They
     * work with any kind as long as target has the type they cast to.
     */
    @Override
    public long a(long j) {
        return ((wb2) this.target).a(j);
    }

    @Override
    public String describe() {
        // Kind 15 describes the target as da3. Every other kind treats the target as jt3.
        switch (kind) {
            case 15:
                return da3.a((da3) target);
            default:
                return jt3.a((jt3) target);
        }
    }

    @Override
    public s22 a(vn4 source) {
        return oq5.a((s22) this.target, source);
    }

    @Override
    public int a(Object obj) {
        return mh3.a((hc2) this.target, (yg3) obj);
    }

    @Override
    public void a(long j, long j2, long j3) {
        ((nk4) this.target).a(j, j2, j3);
    }

    @Override
    public void a(Drawable drawable) {
        rr2.a((ProducerScope) this.target, drawable);
    }

    @Override
    public void a(d_2 value, boolean z) {
        a_2.c((e_2) this.target, value, z);
    }

    @Override
    public void a(as4 item, int i) {
        ((jy1) this.target).a(item, i);
    }

    @Override
    public boolean a() {
        return Ue.b((String[]) this.target);
    }

    @Override // okhttp3.EventListener.Factory
    public okhttp3.EventListener create(okhttp3.Call realCall) {
        // Kind 9 hands back the same stored listener for every call, so all calls share one
        // instance. Other kinds get their listener for each call from the delegate.
        switch (this.kind) {
            case 9:
                okhttp3.EventListener eventListener = (okhttp3.EventListener) this.target;
                byte[] bArr = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                return eventListener;
            default:
                return io.appmetrica.analytics.networkokhttp.impl.c_2.a((io.appmetrica.analytics.networkokhttp.impl.d_2) this.target, realCall);
        }
    }

    @Override
    public void b(Exception exc) {
        n12.a((n12) this.target, exc);
    }
}
