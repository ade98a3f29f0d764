/*
 * Hooks omid-native URL handling into a WebView: the first a method wraps the view's current
 * client in b_2 when c_2.a(g_2.b().a()).b() holds, and b_2 calls the second a method before each
 * navigation.
 */
package com.iab.omid.library.applovin.webviewclient;

import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.iab.omid.library.applovin.attestation.c_2;
import com.iab.omid.library.applovin.internal.g_2;
import com.iab.omid.library.applovin.internal.j_2;

public class a_2 {

    public static void a(@NonNull WebView webView) {
        if (c_2.a(g_2.b().a()).b()) {
            WebViewClient existingClient = webView.getWebViewClient();
            webView.setWebViewClient(new b_2(existingClient));
        }
    }

    public static boolean a(String url) {
        // The prefix test avoids parsing most URLs, but the parsed scheme must still equal
        // omid-native exactly, and any parse exception yields false.
        if (url != null && url.startsWith("omid-native")) {
            try {
                Uri uri = Uri.parse(url);
                if ("omid-native".equals(uri.getScheme())) {
                    j_2.b(uri);
                    return true;
                }
            } catch (Exception ignored) {
            }
        }
        return false;
    }
}
