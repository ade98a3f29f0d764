/*
 * One suspend-lambda class serving five bodies chosen by caseIndex: registering a bridge as a
 * WebView JavaScript interface, evaluating a script, reporting an uncaught coroutine exception as
 * a diagnostic event, writing a Long preference, and adding an entry to a config message's map.
 * invoke builds a fresh copy through create and starts it with invokeSuspend. create copies the
 * captured arguments and, for cases 1, 3 and the default, stores the lambda's receiver in one of
 * the slots. The three generic fields hold different types per case, so each body casts them back.
 */
package com.unity3d.ads.adplayer;

import com.google.protobuf.ByteString;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;

import java.io.Serializable;

import app.analytics.JsonUtils;
import bytes.ByteUtils;
import kotlin.collections.builders.MapBuilder;
import config.ConfigMessage;
import config.ConfigMessageBuilder;
import coroutines.BaseSuspendLambda;
import kotlinx.coroutines.CoroutineName;
import app.errors.SdkCoroutineExceptionHandler;
import lang.ResultUtils;
import lang.UnitResult;
import ads.model.ByteStringContext;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public class AdPlayerSuspendLambda2 extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    /**
     * Holds the container for cases 0 and 1, the exception handler for case 2, and the receiver
     * (preferences or config message) for case 3 and the default.
     */
    public Object firstArg;
    /**
     * Holds the interface name, the script, the coroutine context, the preference key or the map
     * key, depending on the case.
     */
    public final Object secondArg;
    /**
     * Holds the bridge, the receiving scope, the throwable, the Long value or the ByteString
     * value, depending on the case.
     */
    public Object thirdArg;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a new instance with the same captured values and case, so this object
        // itself is never run and can be started again.
        switch (caseIndex) {
            case 0: {
                AdPlayerSuspendLambda2 instance = new AdPlayerSuspendLambda2(
                        (AndroidWebViewContainer) firstArg,
                        (String) secondArg,
                        (WebViewBridge) thirdArg,
                        continuation,
                        0);
                return instance;
            }
            case 1:
                AdPlayerSuspendLambda2 lambda = new AdPlayerSuspendLambda2(
                        (AndroidWebViewContainer) firstArg,
                        (String) secondArg,
                        continuation);
                // The scope receiver goes into thirdArg; the script body casts it but does not
                // otherwise use it.
                lambda.thirdArg = value;
                return lambda;
            case 2: // exception report
                AdPlayerSuspendLambda2 handlerLambda = new AdPlayerSuspendLambda2(
                        (SdkCoroutineExceptionHandler) firstArg,
                        (CoroutineContext) secondArg,
                        (Throwable) thirdArg,
                        continuation,
                        2);
                return handlerLambda;
            case 3: // preference update
                AdPlayerSuspendLambda2 updateSizeLambda = new AdPlayerSuspendLambda2(
                        (Preferences.Key) secondArg,
                        (Long) thirdArg,
                        continuation,
                        3);
                // The receiving preferences are stored after construction, because this
                // constructor leaves firstArg unset.
                updateSizeLambda.firstArg = value;
                return updateSizeLambda;
            default: // config map entry
                AdPlayerSuspendLambda2 mapLambda = new AdPlayerSuspendLambda2(
                        (String) secondArg,
                        (ByteString) thirdArg,
                        continuation,
                        4);
                mapLambda.firstArg = value;
                return mapLambda;
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // All branches do the same work and differ only in the receiver cast, so a receiver of the
        // wrong type fails with ClassCastException.
        switch (caseIndex) {
            case 0:
                return ((AdPlayerSuspendLambda2) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(UnitResult.INSTANCE);
            case 1:
                return ((AdPlayerSuspendLambda2) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(UnitResult.INSTANCE);
            case 2:
                return ((AdPlayerSuspendLambda2) create((CoroutineScope) value, (Continuation) completion))
                        .invokeSuspend(UnitResult.INSTANCE);
            case 3:
                return ((AdPlayerSuspendLambda2) create((MutablePreferences) value, (Continuation) completion))
                        .invokeSuspend(UnitResult.INSTANCE);
            default:
                return ((AdPlayerSuspendLambda2) create((ConfigMessage) value, (Continuation) completion))
                        .invokeSuspend(UnitResult.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                // Rethrows a failure carried by the start value before any side effect.
                ResultUtils.throwOnFailure(result);
                WebViewBridge webViewBridge = (WebViewBridge) thirdArg;
                // Wraps the bridge and exposes the wrapper to page scripts under the name held in
                // secondArg.
                HexUtils handler = new HexUtils(webViewBridge);
                ((AndroidWebViewContainer) firstArg).getWebView().addJavascriptInterface(
                        handler,
                        (String) secondArg);
                return UnitResult.INSTANCE;
            }

            case 1: {
                ResultUtils.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) thirdArg;
                String script = (String) secondArg;
                // Any error thrown while evaluating is dropped, so this body still completes with
                // Unit.
                try {
                    ((AndroidWebViewContainer) firstArg).getWebView().evaluateJavascript(script, null);
                } catch (Throwable e) {
                }
                return UnitResult.INSTANCE;
            }

            case 2: {
                // The throwable comes from creation, not from the start value, so it is read
                // before the failure check.
                Throwable throwable = (Throwable) thirdArg;
                ResultUtils.throwOnFailure(result);

                SdkCoroutineExceptionHandler handler = (SdkCoroutineExceptionHandler) firstArg;
                CoroutineContext coroutineContext = (CoroutineContext) secondArg;
                CoroutineName coroutineName = (CoroutineName) coroutineContext
                        .get(CoroutineName.Key);
                // Falls back to "unknown" when the context has no CoroutineName or its name is
                // null.
                String coroutineNameString = coroutineName != null && coroutineName.getName() != null
                        ? coroutineName.getName() : "unknown";
                ByteStringContext byteStringContext = (ByteStringContext) coroutineContext
                        .get(ByteStringContext.key);
                // Null when the context holds no ByteStringContext; the impressionOpportunityId
                // field is then left out of the event.
                ByteString impressionOpportunityIdBS = byteStringContext != null ? byteStringContext.payload
                        : null;

                String errorName;
                // Subclasses are tested before RuntimeException, or NullPointerException,
                // IllegalStateException and SecurityException would all map to
                // native_exception_re. Example: IllegalArgumentException gives
                // native_exception_re, an IOException gives native_exception, and OutOfMemoryError
                // gives native_exception_oom.
                if (throwable instanceof NullPointerException) {
                    errorName = "native_exception_npe";
                } else if (throwable instanceof OutOfMemoryError) {
                    errorName = "native_exception_oom";
                } else if (throwable instanceof IllegalStateException) {
                    errorName = "native_exception_ise";
                } else if (throwable instanceof SecurityException) {
                    errorName = "native_exception_se";
                } else if (throwable instanceof RuntimeException) {
                    errorName = "native_exception_re";
                } else {
                    errorName = "native_exception";
                }

                String reason;
                Throwable t = throwable;
                StackTraceElement[] stackTrace = t.getStackTrace();
                reason = "unknown";
                // first frame that belongs to the SDK
                StackTraceElement frame = null;
                // Scans from the top frame down, skipping null frames and null class names; the
                // prefix match is case-sensitive.
                for (StackTraceElement element : stackTrace) {
                    String className;
                    if (element != null && (className = element.getClassName()) != null
                            && kotlin.text.StringsKt.startsWith(className, "com.unity3d", false)) {
                        frame = element;
                        break;
                    }
                }
                StackTraceElement element = frame;
                if (element != null) {
                    String fileName = element.getFileName();
                    if (fileName == null) fileName = "unknown";
                    reason = fileName + "_" + element.getLineNumber();
                }
                String finalReason = reason;

                rc.DiagnosticLog.warn(
                        "Unity Ads SDK encountered an exception: " + finalReason);
                String reasonDebug = androidx.appcompat.app.a_2
                        .b(throwable);

                SendDiagnosticEvent sendDiagnosticEvent = handler.sendDiagnosticEvent;
                // reason, reason_debug and coroutine_name are always present; the impression id is
                // added only when one was found.
                MapBuilder jsonMap = new MapBuilder();
                jsonMap.put("reason", finalReason);
                jsonMap.put("reason_debug", reasonDebug);
                jsonMap.put("coroutine_name", coroutineNameString);
                if (impressionOpportunityIdBS != null) {
                    String impressionOpportunityId = ByteUtils.encode(impressionOpportunityIdBS)
                            .toString();
                    jsonMap.put("impressionOpportunityId", impressionOpportunityId);
                }

                // Sends an event named by errorName that carries only the field map; the other
                // optional parameters stay null.
                JsonUtils.sendEvent(
                        sendDiagnosticEvent,
                        errorName,
                        null,
                        jsonMap.build(),
                        null,
                        null,
                        null,
                        null);
                return UnitResult.INSTANCE;
            }

            case 3: {
                ResultUtils.throwOnFailure(result);
                ((MutablePreferences) firstArg).set(
                        (Preferences.Key) secondArg,
                        (Long) thirdArg);
                return UnitResult.INSTANCE;
            }

            default: {
                ResultUtils.throwOnFailure(result);
                ConfigMessage old = (ConfigMessage) firstArg;
                // Builds from the old message with the key mapped to the new ByteString, replacing
                // any earlier value for that key. The built message is returned as the lambda's
                // result.
                com.google.protobuf.h0 builder = (ConfigMessageBuilder) old.toBuilder();
                String key = (String) secondArg;
                ByteString value = (ByteString) thirdArg;
                builder.i();
                ConfigMessage.internalGetMutableMap((ConfigMessage) builder.d).put(key, value);
                return builder.g();
            }
        }
    }

    public AdPlayerSuspendLambda2(Object firstArg,
            Object secondArg,
            Object thirdArg,
            Continuation completion,
            int caseIdx) {
        super(2, completion);
        this.caseIndex = caseIdx;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    // Constructor for the preference and config map cases
    public AdPlayerSuspendLambda2(Object key,
            Serializable value,
            Continuation completion,
            int caseIdx) {
        super(2, completion);
        this.caseIndex = caseIdx;
        // firstArg stays null until create stores the receiver in it.
        this.secondArg = key;
        this.thirdArg = value;
    }

    // Constructor for the script evaluation case
    public AdPlayerSuspendLambda2(AndroidWebViewContainer webView, String name, Continuation completion) {
        super(2, completion);
        // Fixed to case 1; thirdArg stays null until create stores the scope.
        this.caseIndex = 1;
        this.firstArg = webView;
        this.secondArg = name;
    }
}
