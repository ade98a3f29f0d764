/*
 * Receiver for eight callbacks, each taking a JSONObject payload, a view and an untyped adSession.
 * g and j narrow the view to WebView, j and o add a Q0 event, and n adds a JsBridgeListener.
 */
package com.ironsource.adqualitysdk.sdk.listeners;

import android.view.View;
import android.webkit.WebView;

import app.ads.JsBridgeListener;

import org.json.JSONObject;

public interface u725 {
    void d(JSONObject data, View view, Object adSession);

    void e(JSONObject data, View view, Object adSession);

    void g(JSONObject data, WebView view, Object adSession);

    void h(JSONObject data, View view, Object adSession);

    void j(JSONObject data, WebView view, Q0 event, Object adSession);

    void n(JSONObject data, View view, JsBridgeListener media, Object adSession);

    void o(JSONObject data, View view, Q0 event, Object adSession);

    void q(JSONObject data, View view, Object adSession);
}
