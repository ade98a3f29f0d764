/*
 * One SuspendLambda class implements fourteen small suspend blocks, selected by variant, and each
 * block acts on the single captured object. create builds a fresh runner with the same variant and
 * captured object. invoke calls create and then runs invokeSuspend with Unit. invokeSuspend first
 * rethrows a failed resume result and then does the chosen block's work. Only variants 0, 3, 7, 8,
 * 10 and 12 pass invokeSuspend's result back out of invoke; all others return Unit from invoke
 * whatever the block produced.
 */
package ads.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.google.protobuf.ByteString;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAdsInitModuleListener;
import com.unity3d.ads.adplayer.AdPlayer;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.unity3d.ads.adplayer.WebViewContainer;
import com.unity3d.ads.core.data.datasource.AndroidLifecycleDataSource;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;

import ads.error.ProtocolException;
import ads.model.AdObject;
import ads.recovery.DelayedRunnable;
import com.unity3d.ads.core.data.repository.DeviceInfoRepository;
import ads.recovery.WarmNonInitSignalsImpl;

import app.analytics.JsonUtils;
import app.device.FidCache;
import app.device.IntegrationCreator;
import app.dispatch.TypedDispatcher;
import app.gateway.DiagnosticAdType;
import app.gateway.DiagnosticEventType;
import app.gateway.ErrorCode;
import app.gateway.ModuleInitParams;

import base.FailureResult;
import kotlin.Pair;
import base.ResultExceptions;
import base.ResultUtils;
import base.UnitResult;
import logging.LogCategory;
import session.SessionData;
import appcontext.AdFormatHelper;
import state.InitializationStatus;
import state.InitializationTracker;
import store.StoreData;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import tasks.CallbackRunnable;
import timing.DoubleConverter;
import timing.DurationConverter;
import ads.threading.OutputDeviceMode;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendBlockRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the block in create, invoke and invokeSuspend. The values used are 0 to 13.
     */
    public final int variant;
    /**
     * The block's only input. Its expected type depends on variant, for example an
     * InvoiceResolverMapper for 0 or a String for 13.
     */
    public final Object captured;

    public SuspendBlockRunner(Object object, Continuation continuation, int variant) {
        // Arity 2 matches Function2: a receiver plus the continuation.
        super(2, continuation);
        this.variant = variant;
        this.captured = object;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case casts captured to the type its block needs, so a runner whose object does not
        // match its variant fails here with ClassCastException. The obj argument is ignored. The
        // default builds variant 13, so any variant above 12, for example 20, comes back as 13.
        switch (this.variant) {
            case 0:
                return new SuspendBlockRunner((InvoiceResolverMapper) this.captured, continuation, 0);
            case 1:
                return new SuspendBlockRunner((Runnable) this.captured, continuation, 1);
            case 2:
                return new SuspendBlockRunner((AndroidWebViewContainer) this.captured, continuation, 2);
            case 3:
                return new SuspendBlockRunner((DeviceInfoRepository) this.captured, continuation, 3);
            case 4:
                return new SuspendBlockRunner((WarmNonInitSignalsImpl) this.captured, continuation, 4);
            case 5:
                return new SuspendBlockRunner((Function0) this.captured, continuation, 5);
            case 6:
                return new SuspendBlockRunner((ProtocolException) this.captured, continuation, 6);
            case 7:
                return new SuspendBlockRunner((AdObject) this.captured, continuation, 7);
            case 8:
                return new SuspendBlockRunner((StoreData) this.captured, continuation, 8);
            case 9:
                return new SuspendBlockRunner((AndroidLifecycleDataSource) this.captured, continuation, 9);
            case 10:
                return new SuspendBlockRunner((IntegrationCreator) this.captured, continuation, 10);
            case 11:
                return new SuspendBlockRunner((FidCache) this.captured, continuation, 11);
            case 12:
                return new SuspendBlockRunner((SessionData) this.captured, continuation, 12);
            default:
                return new SuspendBlockRunner((String) this.captured, continuation, 13);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = UnitResult.INSTANCE;
        // obj is the receiver (a scope, or the StoreData or SessionData for variants 8 and 12) and
        // obj2 the continuation. Because create ignores obj, only the captured object reaches the
        // block.
        switch (this.variant) {
            case 0:
                return ((SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 1:
                SuspendBlockRunner suspendBlockRunner = (SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2);
                // The block runs, but its result is dropped and Unit is returned, the same as in
                // the other Unit-returning cases.
                Object done = UnitResult.INSTANCE;
                suspendBlockRunner.invokeSuspend(done);
                return done;
            case 2:
                SuspendBlockRunner suspendBlockRunner2 = (SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2);
                Object done2 = UnitResult.INSTANCE;
                suspendBlockRunner2.invokeSuspend(done2);
                return done2;
            case 3:
                return ((SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                SuspendBlockRunner suspendBlockRunner3 = (SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2);
                Object done3 = UnitResult.INSTANCE;
                suspendBlockRunner3.invokeSuspend(done3);
                return done3;
            case 5:
                SuspendBlockRunner suspendBlockRunner4 = (SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2);
                Object done4 = UnitResult.INSTANCE;
                suspendBlockRunner4.invokeSuspend(done4);
                return done4;
            case 6:
                SuspendBlockRunner suspendBlockRunner5 = (SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2);
                Object done5 = UnitResult.INSTANCE;
                suspendBlockRunner5.invokeSuspend(done5);
                return done5;
            case 7:
                return ((SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                return ((SuspendBlockRunner) create((StoreData) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 9:
                SuspendBlockRunner suspendBlockRunner6 = (SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2);
                Object done6 = UnitResult.INSTANCE;
                suspendBlockRunner6.invokeSuspend(done6);
                return done6;
            case 10:
                return ((SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 11:
                SuspendBlockRunner suspendBlockRunner7 = (SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2);
                Object done7 = UnitResult.INSTANCE;
                suspendBlockRunner7.invokeSuspend(done7);
                return done7;
            case 12:
                return ((SuspendBlockRunner) create((SessionData) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                SuspendBlockRunner suspendBlockRunner8 = (SuspendBlockRunner) create((CoroutineScope) obj, (Continuation) obj2);
                Object done8 = UnitResult.INSTANCE;
                suspendBlockRunner8.invokeSuspend(done8);
                return done8;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // totalSize is used only by block 0 and capturedView only by block 7.
        long totalSize = 0;
        Object unit = UnitResult.INSTANCE;
        View capturedView = null;
        switch (this.variant) {
            case 0:
                // Every block starts this way: a failure result passed to resume is rethrown
                // before any work is done.
                ResultUtils.throwOnFailure(obj);
                // Sums the byte lengths of every file under the cache directory, walking top-down
                // and keeping only entries that FilePredicate accepts. Two accepted files of 100
                // and 250 bytes give 350, and a null directory gives 0.
                File cacheDirectoryFile = ((InvoiceResolverMapper) this.captured).getCacheDirectoryFile();
                if (cacheDirectoryFile != null) {
                    kotlin.io.FileWalkDirection direction = kotlin.io.FileWalkDirection.TOP_DOWN;
                    kotlin.sequences.Sequence fileSequence = kotlin.sequences.SequencesKt.filter(kotlin.io.FilesKt.walk(cacheDirectoryFile, direction), FilePredicate.INSTANCE);
                    java.util.Iterator fileIterator = fileSequence.iterator();
                    while (fileIterator.hasNext()) {
                        totalSize += ((File) fileIterator.next()).length();
                    }
                }
                return new Long(totalSize);
            case 1:
                ResultUtils.throwOnFailure(obj);
                // Any Throwable from the task is caught, passed to a helper and logged with its
                // message under LogCategory.INTERNAL. The block still returns Unit, so a failing
                // task does not fail the coroutine.
                try {
                    ((Runnable) this.captured).run();
                    return unit;
                } catch (Throwable throwable) {
                    com.ironsource.v0_2.a.a(throwable);
                    LogCategory.INTERNAL.log("Exception in TempThreadManager coroutine: " + throwable.getMessage());
                    return unit;
                }
            case 2:
                ResultUtils.throwOnFailure(obj);
                WebView webView = ((AndroidWebViewContainer) this.captured).getWebView();
                // The web view is detached only when its parent is a ViewGroup. A view with no
                // parent, or with another kind of parent, is destroyed where it is.
                ViewParent parent = webView.getParent();
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                    viewGroup.removeView(webView);
                }
                webView.destroy();
                return unit;
            case 3:
                ResultUtils.throwOnFailure(obj);
                // This is the only block whose returned value comes from another component's
                // method.
                return ((DeviceInfoRepository) this.captured).collectInfo();
            case 4:
                ResultUtils.throwOnFailure(obj);
                ((WarmNonInitSignalsImpl) this.captured).privacyDeviceInfoDataSource.refresh();
                return unit;
            case 5:
                ResultUtils.throwOnFailure(obj);
                // The captured function is wrapped in a DelayedRunnable with argument 0 and handed
                // to OutputDeviceMode.post rather than called here.
                OutputDeviceMode.post(new DelayedRunnable(0, (Function0) this.captured));
                return unit;
            case 6:
                ResultUtils.throwOnFailure(obj);
                ProtocolException protocolException = (ProtocolException) this.captured;
                // Marks initialization as failed and notifies both listener sets. The legacy set's
                // lock is taken before the other one, so any other code that locks both must use
                // the same order to avoid deadlock.
                AbstractCollection legacyListeners = InitializationTracker.legacyListeners;
                synchronized (legacyListeners) {
                    AbstractCollection listeners = InitializationTracker.listeners;
                    synchronized (listeners) {
                        InitializationTracker.currentState.set(InitializationStatus.INITIALIZED_FAILED);
                        // Both sets are copied and cleared while locked, so each listener is
                        // notified once for this failure and a listener added afterwards is not.
                        // The callbacks are posted from the copies, in their insertion order.
                        AbstractCollection legacyCopy = new LinkedHashSet<>(legacyListeners);
                        legacyListeners.clear();
                        AbstractCollection listenersCopy = new LinkedHashSet<>(listeners);
                        listeners.clear();
                        for (IUnityAdsInitializationListener listener : (AbstractCollection<IUnityAdsInitializationListener>) legacyCopy) {
                            // Legacy listeners receive only the exception's message.
                            OutputDeviceMode.post(new CallbackRunnable(1, listener, protocolException.message));
                        }
                        for (InitializationListener initializationListener : (AbstractCollection<InitializationListener>) listenersCopy) {
                            String errorMessage = protocolException.message;
                            ErrorCode errorCode = protocolException.gatewayErrorCode;
                            // When the exception carries no gateway error code, the number of
                            // PUBLIC_ERROR_CODE_UNSPECIFIED is sent instead.
                            OutputDeviceMode.post(new androidx.activity.m_2(initializationListener, errorCode != null ? errorCode.getNumber() : ErrorCode.PUBLIC_ERROR_CODE_UNSPECIFIED.getNumber(), 8, errorMessage));
                        }
                    }
                }
                return unit;
            case 7:
                ResultUtils.throwOnFailure(obj);
                AdObject adObject = (AdObject) this.captured;
                AdPlayer adPlayer = adObject.getAdPlayer();
                // A missing ad player, or a container that is not an AndroidWebViewContainer,
                // leads to the else branch below.
                WebViewContainer webViewContainer = adPlayer != null ? adPlayer.e() : null;
                AndroidWebViewContainer androidWebViewContainer = webViewContainer instanceof AndroidWebViewContainer ? (AndroidWebViewContainer) webViewContainer : null;
                if (androidWebViewContainer != null) {
                    View webView2 = androidWebViewContainer.getWebView();
                    // Banners capture the web view's parent when that parent is a View, otherwise
                    // the web view itself. Every other ad type captures the web view's root view.
                    if (adObject.getAdType() == DiagnosticAdType.DIAGNOSTIC_AD_TYPE_BANNER) {
                        ViewParent parent2 = webView2.getParent();
                        if (!(parent2 instanceof View)) {
                            parent2 = null;
                        }
                        capturedView = (View) parent2;
                        if (capturedView == null) {
                            capturedView = webView2;
                        }
                    } else {
                        capturedView = webView2.getRootView();
                    }
                } else {
                    // If TypedDispatcher.fail returns normally, capturedView is still null and
                    // null is returned.
                    TypedDispatcher.fail("No web view container available to capture");
                }
                return capturedView;
            case 8:
                ResultUtils.throwOnFailure(obj);
                // Returns the captured StoreData; the receiver passed to invoke is ignored by
                // create.
                return (StoreData) this.captured;
            case 9:
                ResultUtils.throwOnFailure(obj);
                // Adds the captured AndroidLifecycleDataSource through addObserver and returns
                // Unit.
                androidx.lifecycle.b0_2.k.h.addObserver((AndroidLifecycleDataSource) this.captured);
                return unit;
            case 10:
                ResultUtils.throwOnFailure(obj);
                IntegrationCreator integrationCreator = (IntegrationCreator) this.captured;
                List initParamsList = new ArrayList();
                Map emptyParams = kotlin.collections.MapsKt.emptyMap();
                // Handles one module listener at a time, in provider order. A failure in one
                // module is recorded and the loop moves on to the next.
                for (UnityAdsInitModuleListener moduleListener : (List<UnityAdsInitModuleListener>) integrationCreator.moduleListenersProvider.invoke()) {
                    // The start mark is taken per module, so each reported time covers only that
                    // module's work.
                    long startMark = System.nanoTime();
                    Object outcome;
                    try {
                        String strModuleName = moduleListener.moduleName();
                        SendDiagnosticEvent sendDiagnosticEvent = integrationCreator.sendDiagnosticEvent;
                        DiagnosticEventType diagnosticEventType = DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_STARTED;
                        Map mapSingletonMap = Collections.singletonMap("module_name", strModuleName);
                        mapSingletonMap.getClass();
                        JsonUtils.sendDiagnosticEvent(sendDiagnosticEvent, diagnosticEventType, null, mapSingletonMap, null, null, null, null, null);
                        // Every module is queried with the same empty map, and a null result adds
                        // no entry but still counts as success.
                        byte[] initParams = moduleListener.initParams(emptyParams);
                        if (initParams != null) {
                            com.google.protobuf.h0 builder = ModuleInitParams.newBuilder();
                            builder.getClass();
                            strModuleName.getClass();
                            builder.i();
                            ModuleInitParams.setName((ModuleInitParams) builder.d, strModuleName);
                            // copyFrom copies the bytes, so later changes to the module's array do
                            // not change the stored params.
                            ByteString paramsBytes = ByteString.copyFrom(initParams, 0, initParams.length);
                            builder.i();
                            ModuleInitParams.setParams((ModuleInitParams) builder.d, paramsBytes);
                            String name = moduleListener.getClass().getName();
                            builder.i();
                            ModuleInitParams.setClassName((ModuleInitParams) builder.d, name);
                            initParamsList.add((ModuleInitParams) builder.g());
                        }
                        SendDiagnosticEvent sendDiagnosticEvent2 = integrationCreator.sendDiagnosticEvent;
                        DiagnosticEventType diagnosticEventType2 = DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_SUCCESS_TIME;
                        // The success event carries the elapsed time since this module's start
                        // mark. If sending it throws, the entry already added stays in the list
                        // and a failure event is also sent.
                        Double elapsed = DoubleConverter.toDouble(DurationConverter.elapsedSince(startMark));
                        Map mapSingletonMap2 = Collections.singletonMap("module_name", strModuleName);
                        mapSingletonMap2.getClass();
                        JsonUtils.sendDiagnosticEvent(sendDiagnosticEvent2, diagnosticEventType2, elapsed, mapSingletonMap2, null, null, null, null, null);
                        outcome = UnitResult.INSTANCE;
                    } catch (Throwable initError) {
                        // Any Throwable from the steps above becomes a FailureResult, so
                        // exceptionOrNull below returns it.
                        outcome = new FailureResult(initError);
                    }
                    Throwable failure = ResultExceptions.exceptionOrNull(outcome);
                    if (failure != null) {
                        Object objModuleName;
                        try {
                            // moduleName is called again because strModuleName is out of scope
                            // here. If that call throws too, the name falls back to "".
                            objModuleName = moduleListener.moduleName();
                        } catch (Throwable nameError) {
                            objModuleName = new FailureResult(nameError);
                        }
                        if (objModuleName instanceof FailureResult) {
                            objModuleName = "";
                        }
                        String moduleName = (String) objModuleName;
                        SendDiagnosticEvent sendDiagnosticEvent3 = integrationCreator.sendDiagnosticEvent;
                        DiagnosticEventType diagnosticEventType3 = DiagnosticEventType.DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_FAILURE_TIME;
                        Double elapsed2 = DoubleConverter.toDouble(DurationConverter.elapsedSince(startMark));
                        // The failure event carries the module name, the fixed reason
                        // uncaught_exception and debug text derived from the throwable.
                        Pair[] pairArr = {new Pair("module_name", moduleName), new Pair("reason", "uncaught_exception"), new Pair("reason_debug", androidx.appcompat.app.a_2.b(failure))};
                        JsonUtils.sendDiagnosticEvent(sendDiagnosticEvent3, diagnosticEventType3, elapsed2, kotlin.collections.MapsKt.mapOf(pairArr), null, null, null, null, null);
                    }
                }
                // Returns a separate list copy. It is empty when there are no listeners or every
                // module returned null or failed.
                return kotlin.collections.CollectionsKt.toList(initParamsList);
            case 11:
                ResultUtils.throwOnFailure(obj);
                FidCache fidCache = (FidCache) this.captured;
                // The provider is called on every run and its result overwrites the cached value.
                // An exception from the provider propagates out of the block.
                fidCache.cachedFid = fidCache.fidProvider.invoke();
                return unit;
            case 12:
                ResultUtils.throwOnFailure(obj);
                // Returns the captured SessionData and ignores the receiver, as block 8 does.
                return (SessionData) this.captured;
            default:
                ResultUtils.throwOnFailure(obj);
                String lastInitSuccess = (String) this.captured;
                // When the preferences object is null, nothing is written and Unit is still
                // returned.
                SharedPreferences sharedPreferences = AdFormatHelper.appContext.getSharedPreferences("unityads-optimistic-init", Context.MODE_PRIVATE);
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("last_init_success", lastInitSuccess);
                    // commit() writes synchronously, so the value is stored before the block
                    // returns.
                    editor.commit();
                }
                return unit;
        }
    }
}
