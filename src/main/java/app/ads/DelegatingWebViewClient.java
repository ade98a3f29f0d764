package app.ads;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.Q0;
import com.ironsource.adqualitysdk.sdk.listeners.u672;

import java.util.ArrayList;

/**
 * Forwards every callback to the primary client first, then to the fallback client
 * or, when there is none, to the default behaviour.
 */
public final class DelegatingWebViewClient extends WebViewClient implements Q0, u672 {
    public static final String fallbackAction = StringFog.decrypt("", "");
    public static final String logTag = StringFog.decrypt("", "");
    public static final String primaryAction = StringFog.decrypt("", "");
    public final WebViewClient fallbackClient;
    public final WebViewClient primaryClient;

    public DelegatingWebViewClient(WebViewClient webViewClient, WebViewClient webViewClient2) {
        this.fallbackClient = webViewClient;
        this.primaryClient = webViewClient2;
    }

    public final boolean shouldOverrideRequest(WebView webView, WebResourceRequest webResourceRequest, boolean z) {
        try {
            if (this.primaryClient.shouldOverrideUrlLoading(webView, webResourceRequest) || z) {
                WebViewClient webViewClient = this.fallbackClient;
                if (webViewClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) webViewClient).shouldOverrideRequest(webView, webResourceRequest, true);
                    return true;
                }
                return true;
            }
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient2 = this.fallbackClient;
        if (webViewClient2 != null) {
            try {
                return webViewClient2.shouldOverrideUrlLoading(webView, webResourceRequest);
            } catch (Throwable th2) {
                String str2 = logTag;
                HexUtils.logThrowable(str2, StringFog.decrypt("", ""), th2, false);
            }
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    public final boolean shouldOverrideUrl(WebView webView, String str, boolean z) {
        try {
            if (this.primaryClient.shouldOverrideUrlLoading(webView, str) || z) {
                WebViewClient webViewClient = this.fallbackClient;
                if (webViewClient instanceof DelegatingWebViewClient) {
                    ((DelegatingWebViewClient) webViewClient).shouldOverrideUrl(webView, str, true);
                    return true;
                }
                return true;
            }
        } catch (Throwable th) {
            String str2 = logTag;
            HexUtils.logThrowable(str2, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient2 = this.fallbackClient;
        if (webViewClient2 != null && !webViewClient2.getClass().equals(WebViewClient.class)) {
            try {
                return this.fallbackClient.shouldOverrideUrlLoading(webView, str);
            } catch (Throwable th2) {
                String str3 = logTag;
                HexUtils.logThrowable(str3, StringFog.decrypt("", ""), th2, false);
            }
        }
        return super.shouldOverrideUrlLoading(webView, str);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        try {
            this.primaryClient.doUpdateVisitedHistory(webView, str, z);
        } catch (Throwable th) {
            String str2 = logTag;
            HexUtils.logThrowable(str2, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.doUpdateVisitedHistory(webView, str, z);
        } else {
            super.doUpdateVisitedHistory(webView, str, z);
        }
    }

    @Override
    public final void onFormResubmission(WebView webView, Message message, Message message2) {
        try {
            this.primaryClient.onFormResubmission(webView, message, message2);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        try {
            WebViewClient webViewClient = this.fallbackClient;
            if (webViewClient != null) {
                webViewClient.onFormResubmission(webView, message, message2);
            } else {
                super.onFormResubmission(webView, message, message2);
            }
        } catch (Error e) {
            String str2 = logTag;
            HexUtils.logThrowable(str2, StringFog.decrypt("", ""), e, false);
        }
    }

    @Override
    public final void onLoadResource(WebView webView, String str) {
        try {
            this.primaryClient.onLoadResource(webView, str);
        } catch (Throwable th) {
            String str2 = logTag;
            HexUtils.logThrowable(str2, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onLoadResource(webView, str);
        } else {
            super.onLoadResource(webView, str);
        }
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        try {
            this.primaryClient.onPageCommitVisible(webView, str);
        } catch (Throwable th) {
            String str2 = logTag;
            HexUtils.logThrowable(str2, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onPageCommitVisible(webView, str);
        } else {
            super.onPageCommitVisible(webView, str);
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        try {
            this.primaryClient.onPageFinished(webView, str);
        } catch (Throwable th) {
            String str2 = logTag;
            HexUtils.logThrowable(str2, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onPageFinished(webView, str);
        } else {
            super.onPageFinished(webView, str);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        try {
            this.primaryClient.onPageStarted(webView, str, bitmap);
        } catch (Throwable th) {
            String str2 = logTag;
            HexUtils.logThrowable(str2, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onPageStarted(webView, str, bitmap);
        } else {
            super.onPageStarted(webView, str, bitmap);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        try {
            this.primaryClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        try {
            WebViewClient webViewClient = this.fallbackClient;
            if (webViewClient != null) {
                webViewClient.onReceivedClientCertRequest(webView, clientCertRequest);
            } else {
                super.onReceivedClientCertRequest(webView, clientCertRequest);
            }
        } catch (Throwable th2) {
            String str2 = logTag;
            HexUtils.logThrowable(str2, StringFog.decrypt("", ""), th2, false);
        }
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        try {
            this.primaryClient.onReceivedError(webView, i, str, str2);
        } catch (Throwable th) {
            String str3 = logTag;
            HexUtils.logThrowable(str3, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedError(webView, i, str, str2);
        } else {
            super.onReceivedError(webView, i, str, str2);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        try {
            this.primaryClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        } catch (Throwable th) {
            String str3 = logTag;
            HexUtils.logThrowable(str3, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        } else {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        try {
            this.primaryClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        } else {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
        try {
            this.primaryClient.onReceivedLoginRequest(webView, str, str2, str3);
        } catch (Throwable th) {
            String str4 = logTag;
            HexUtils.logThrowable(str4, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedLoginRequest(webView, str, str2, str3);
        } else {
            super.onReceivedLoginRequest(webView, str, str2, str3);
        }
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        try {
            this.primaryClient.onReceivedSslError(webView, sslErrorHandler, sslError);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedSslError(webView, sslErrorHandler, sslError);
        } else {
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        try {
            this.primaryClient.onRenderProcessGone(webView, renderProcessGoneDetail);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            return webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
        }
        return true;
    }

    @Override
    public final void onScaleChanged(WebView webView, float f, float f2) {
        try {
            this.primaryClient.onScaleChanged(webView, f, f2);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onScaleChanged(webView, f, f2);
        } else {
            super.onScaleChanged(webView, f, f2);
        }
    }

    @Override
    public final void onTooManyRedirects(WebView webView, Message message, Message message2) {
        try {
            this.primaryClient.onTooManyRedirects(webView, message, message2);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onTooManyRedirects(webView, message, message2);
        } else {
            super.onTooManyRedirects(webView, message, message2);
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        try {
            this.primaryClient.onUnhandledKeyEvent(webView, keyEvent);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onUnhandledKeyEvent(webView, keyEvent);
        } else {
            super.onUnhandledKeyEvent(webView, keyEvent);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        try {
            this.primaryClient.shouldInterceptRequest(webView, str);
        } catch (Throwable th) {
            String str2 = logTag;
            HexUtils.logThrowable(str2, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            return webViewClient.shouldInterceptRequest(webView, str);
        }
        return super.shouldInterceptRequest(webView, str);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        try {
            this.primaryClient.shouldOverrideKeyEvent(webView, keyEvent);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            return webViewClient.shouldOverrideKeyEvent(webView, keyEvent);
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return shouldOverrideUrl(webView, str, false);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return shouldOverrideRequest(webView, webResourceRequest, false);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        try {
            this.primaryClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            webViewClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } else {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        try {
            this.primaryClient.shouldInterceptRequest(webView, webResourceRequest);
        } catch (Throwable th) {
            String str = logTag;
            HexUtils.logThrowable(str, StringFog.decrypt("", ""), th, false);
        }
        WebViewClient webViewClient = this.fallbackClient;
        if (webViewClient != null) {
            return webViewClient.shouldInterceptRequest(webView, webResourceRequest);
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    // Returns the client selected by the action name; any other name is reported as an unsupported call.
    @Override
    public final Object a(AdEventHandler adEventHandler, String str, ArrayList arrayList, com.ironsource.ci callContext, ScopeContext scopeContext) {
        Exception error;
        try {
            if (str.equals(primaryAction)) {
                return this.primaryClient;
            }
            if (str.equals(fallbackAction)) {
                return this.fallbackClient;
            }
            new CallErrorReport(adEventHandler, scopeContext, logTag, str, 0).report(adEventHandler.getActivityName());
            return null;
        } catch (Exception e) {
            error = e;
        }
        String activityName = adEventHandler.getActivityName();
        StringBuilder builder = new StringBuilder();
        HexUtils.appendParts("", "", str, builder);
        SdkLogger.logError(activityName, HexUtils.finishParts(builder, "", ""), error, null);
        return null;
    }
}
