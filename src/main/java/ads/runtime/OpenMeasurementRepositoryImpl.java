/*
 * Open-measurement session bookkeeping, with every suspend operation run through withContext on
 * the supplied dispatcher. activate, startSession, impressionOccurred and finishSession each hand
 * `this` plus their arguments to a block object and await it on that dispatcher. The synchronous
 * queries read state flows directly: enabledFlow for isActive and sessionSetFlow for
 * hasSessionFinished. All flows start empty or false, so before any block runs isActive is false
 * and no session counts as finished.
 */
package ads.runtime;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.protobuf.ByteString;
import com.unity3d.ads.core.data.manager.OmidManager;
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository;

import java.util.Set;

import app.dispatch.MultiSwitchValidator;
import app.gateway.DeviceClock;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.Continuation;

public final class OpenMeasurementRepositoryImpl implements OpenMeasurementRepository {
    public final DeviceClock stateBuffer;
    public final MutableStateFlow enabledFlow;
    public final MutableStateFlow sessionsFlow;
    public final MutableStateFlow sessionSetFlow;
    public final com.unity3d.ads.core.data.manager.OmidManager omidManager;
    /**
     * Despite its name, this holds the CoroutineDispatcher that every suspend method switches to.
     */
    public final CoroutineDispatcher scope;

    public OpenMeasurementRepositoryImpl(CoroutineDispatcher dispatcher, com.unity3d.ads.core.data.manager.OmidManager manager) {
        super();
        dispatcher.getClass();
        manager.getClass();
        this.scope = dispatcher;
        this.omidManager = manager;
        // Both checks test constants, so they always pass; the throwing branches are never
        // reached and the flows are always initialised.
        if (TextUtils.isEmpty("Unity3d")) {
            MultiSwitchValidator.throwIllegalArgumentWith("Name is null or empty");
            throw null;
        } else {
            if (!TextUtils.isEmpty(com.unity3d.ads.UnityAds.VERSION_NAME)) {
                // Starting values: an empty session map, an empty finished-id set, and disabled.
                this.stateBuffer = new DeviceClock(7);
                this.sessionsFlow = StateFlowKt.MutableStateFlow(kotlin.collections.MapsKt.emptyMap());
                this.sessionSetFlow = StateFlowKt.MutableStateFlow(kotlin.collections.SetsKt.emptySet());
                this.enabledFlow = StateFlowKt.MutableStateFlow(false);
            } else {
                MultiSwitchValidator.throwIllegalArgumentWith("Version is null or empty");
                throw null;
            }
        }
    }

    @Override
    public Object finishSession(com.google.protobuf.ByteString id, Continuation continuation) {
        // The trailing int picks which body the shared block class runs: 2 finishes the session here,
        // 1 initialises in activate.
        androidx.lifecycle.m_2 block = new androidx.lifecycle.m_2(this, id, null, 2);
        // Suspends the caller until the block completes on the dispatcher and returns the block's
        // result.
        return BuildersKt.withContext(this.scope, block, continuation);
    }

    @Override
    public Object impressionOccurred(com.google.protobuf.ByteString id, boolean flag, Continuation continuation) {
        // The block receives the id and the boolean flag unchanged and runs on the same dispatcher
        // as the other operations.
        ImpressionBlock block = new ImpressionBlock(this, id, flag, null, 0);
        return BuildersKt.withContext(this.scope, block, continuation);
    }

    @Override
    public ads.model.OmData getOmData() {
        this.omidManager.getClass();
        // The only use of omidManager here is the null check; the returned data always carries the
        // same fixed string.
        return new ads.model.OmData("1.4.9-Unity3d");
    }

    @Override
    public boolean hasSessionFinished(com.google.protobuf.ByteString id) {
        // Ids are compared as their UTF-8 decoded strings, so the set must hold ids in that same
        // string form for a match.
        return ((Set) this.sessionSetFlow.getValue()).contains(id.toString(java.nio.charset.StandardCharsets.UTF_8));
    }

    @Override
    public Object startSession(com.google.protobuf.ByteString id, WebView webView, ads.model.OmidOptions omidOptions, Continuation continuation) {
        // The WebView and options are passed straight to the block, which is awaited on the
        // dispatcher.
        StartSessionBlock block = new StartSessionBlock(this, id, omidOptions, webView, null, 0);
        return BuildersKt.withContext(this.scope, block, continuation);
    }

    @Override
    public Object activate(Context context, Continuation continuation) {
        // Initialisation runs on the dispatcher with the given Context.
        androidx.lifecycle.m_2 initBlock = new androidx.lifecycle.m_2(this, context, null, 1);
        return BuildersKt.withContext(this.scope, initBlock, continuation);
    }

    @Override
    public boolean isActive() {
        // Reads the current value without suspending. It stays false until something sets
        // enabledFlow.
        return (Boolean)this.enabledFlow.getValue();
    }
}
