/*
 * Wraps an existing WebViewClient and forwards each callback it overrides to that client with the
 * same arguments, returning its result unchanged. The only logic sits in the two
 * shouldOverrideUrlLoading overloads. Each first asks a_2.a whether the URL is an omid-native one
 * it has consumed and answers true if so; otherwise it defers to the wrapped client. a_2 installs
 * this wrapper around whatever client the WebView already had, so page behaviour for ordinary URLs
 * stays with that client.
 */
package com.iab.omid.library.applovin.webviewclient;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class b_2 extends WebViewClient {

    /**
     * Client that was on the WebView before wrapping; every forwarding call dereferences it, so it
     * must be non-null for the wrapper's whole life.
     */
    private final WebViewClient a;

    public b_2(@NonNull WebViewClient clientToWrap) {
        this.a = clientToWrap;
    }

    /**
     * Plain pass-throughs like this one keep the wrapped client in charge; dropping any of them
     * would restore the WebViewClient default for that event.
     */
    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        a.doUpdateVisitedHistory(view, url, isReload);
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        a.onFormResubmission(view, dontResend, resend);
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        a.onLoadResource(view, url);
    }

    @Override
    @RequiresApi
    public void onPageCommitVisible(WebView view, String url) {
        a.onPageCommitVisible(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        a.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        a.onPageStarted(view, url, favicon);
    }

    @Override
    @RequiresApi
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        a.onReceivedClientCertRequest(view, request);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        a.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        a.onReceivedHttpAuthRequest(view, handler, host, realm);
    }

    @Override
    @RequiresApi
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        a.onReceivedHttpError(view, request, errorResponse);
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        a.onReceivedLoginRequest(view, realm, account, args);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        a.onReceivedSslError(view, handler, error);
    }

    /**
     * The boolean decides whether the app survives losing the renderer, so it must come from the
     * wrapped client rather than the base default, which returns false.
     */
    @Override
    @RequiresApi
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        return a.onRenderProcessGone(view, detail);
    }

    @Override
    @RequiresApi
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        a.onSafeBrowsingHit(view, request, threatType, callback);
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        a.onScaleChanged(view, oldScale, newScale);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        a.onUnhandledKeyEvent(view, event);
    }

    /**
     * Subresource requests are never checked against a_2.a, so an omid-native URL fetched this way
     * reaches the wrapped client.
     */
    @Override
    @RequiresApi
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return a.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return a.shouldOverrideKeyEvent(view, event);
    }

    /**
     * Used from API 24; a true from a_2.a ends handling here, so the wrapped client never sees
     * omid-native navigations.
     */
    @Override
    @RequiresApi
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (a_2.a(request.getUrl().toString())) {
            return true;
        }

        return a.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @RequiresApi
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        a.onReceivedError(view, request, error);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return a.shouldInterceptRequest(view, url);
    }

    /**
     * String overload still used on older API levels, with the same order: the omid-native check
     * first, then the wrapped client only when the check returns false.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (a_2.a(url)) {
            return true;
        }

        return a.shouldOverrideUrlLoading(view, url);
    }
}
