package app.ads;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import chrome.ChromeClientHook;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u14f1;
import com.ironsource.adqualitysdk.sdk.listeners.u14f4;
import com.ironsource.adqualitysdk.sdk.listeners.u672;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;


/**
 * Finds or wraps the clients of a web view.
 */
public abstract class WebClientFactory {
    public static final String TAG = StringFog.decrypt("", "");
    public static boolean checkingWebClient = true, checkingChromeClient = true, initialized = true,
            webViewClientSupported = false, webChromeClientSupported = false;
    public static FlagPair webClientCheck = new FlagPair(), chromeClientCheck = new FlagPair();

    public static WebViewClient createWebViewClient(final WebView parent) {
        final ToggleState holder = getState();
        final JSONObject phases;
        synchronized (holder) {
            phases = (JSONObject) holder.settings;
        }
        if (phases.optBoolean(StringFog.decrypt("", ""), true)) {
            final Context context = parent.getContext();
            if (checkingChromeClient) {
                try {
                    // The check runs only once, whether it succeeds or not.
                    checkingChromeClient = false;
                    final WebView testWebView = new WebView(context);
                    final DelegatingWebViewClient webViewClient = new DelegatingWebViewClient(null, new com.ironsource.m0_2(2));
                    testWebView.setWebViewClient(webViewClient);
                    webViewClientSupported = webViewClient == testWebView.getWebViewClient();
                } catch (Throwable tr) {
                    ArgUtils.logThrowable(TAG, StringFog.decrypt("", ""), tr, false);
                }
            }


            if (webViewClientSupported) {
                return parent.getWebViewClient();
            }
        }


        initClients(parent.getContext());
        final u14f4 mimeTypeContext = loadClient(parent, new ChromeClientHook(26), webClientCheck);
        if (mimeTypeContext == null) {
            com.mbridge.msdk.thrid.okio.v_2.g(StringFog.decrypt("", ""));
            return null;
        }


        return (WebViewClient) ((FieldBinding) mimeTypeContext).getValue();
    }

    public static WebChromeClient createWebChromeClient(final WebView parent) {
        final ToggleState holder = getState();
        final JSONObject phases;
        synchronized (holder) {
            phases = (JSONObject) holder.settings;
        }
        if (phases.optBoolean(StringFog.decrypt("", ""), true)) {
            final Context context = parent.getContext();
            if (initialized) {
                // The check runs only once.
                initialized = false;
                try {
                    final WebView testWebView = new WebView(context);

                    final WrappedWebChromeClient webChromeClient =
                            new WrappedWebChromeClient(new WebChromeClientStub());
                    testWebView.setWebChromeClient(webChromeClient);
                    webChromeClientSupported = webChromeClient == testWebView.getWebChromeClient();
                } catch (Throwable tr) {
                    ArgUtils.logThrowable(TAG, StringFog.decrypt("", ""), tr, false);
                }
            }
            if (webChromeClientSupported) {
                return parent.getWebChromeClient();
            }
        }

        initClients(parent.getContext());

        final u14f4 mimeTypeContext = loadClient(parent, new ChromeClientHook(27), chromeClientCheck);
        if (mimeTypeContext != null) {
            return (WebChromeClient) ((FieldBinding) mimeTypeContext).getValue();
        }
        com.mbridge.msdk.thrid.okio.v_2.g(StringFog.decrypt("", ""));
        return null;
    }

    /**
     * Looks up the client of the web view, using the results of the earlier check.
     *
     * @param parent    - The webview to search.
     * @param processor - The processor to wrap the clients in.
     * @param check     - The check result.
     * @return - The found client, or null.
     */
    public static u14f4 loadClient(final WebView parent, final u14f1 processor,
                                   final FlagPair check) {
        try {
            if (check.enabled || check.debug) {
                final ClientLookupConfig lookup = (ClientLookupConfig) getState().details;
                final JSONObject values = lookup.values;
                final String clientPathKey = lookup.clientPathKey;
                final List defaultClientPath = lookup.defaultClientPath;
                final String tag = JsonSanitizer.TAG;
                final JSONArray clientPath = values.optJSONArray(clientPathKey);
                final List hosts = clientPath != null ? JsonSanitizer.toList(clientPath) : defaultClientPath;
                final ClientLookupConfig depthLookup = (ClientLookupConfig) getState().details;
                u14f4 version = createClient(parent, processor, hosts,
                        depthLookup.values.optInt(depthLookup.clientDepthKey, 7));
                // The found object's class differs from the field's declared type: search inside it as well.
                if (check.debug && version != null) {
                    final Object client = ((FieldBinding) version).getValue();
                    if (client != null && !client.getClass().equals(((FieldBinding) version).field.getType())) {
                        final ClientLookupConfig wrappedLookup = (ClientLookupConfig) getState().details;
                        final JSONObject wrappedValues = wrappedLookup.values;
                        final String wrappedPathKey = wrappedLookup.wrappedPathKey;
                        final ArrayList defaultWrappedPath = wrappedLookup.defaultWrappedPath;
                        final JSONArray wrappedPath = wrappedValues.optJSONArray(wrappedPathKey);
                        final ArrayList wrappedHosts = wrappedPath != null ? JsonSanitizer.toList(wrappedPath) : defaultWrappedPath;
                        final ClientLookupConfig wrappedDepthLookup = (ClientLookupConfig) getState().details;
                        version = createClient(client, processor, wrappedHosts,
                                wrappedDepthLookup.values.optInt(wrappedDepthLookup.wrappedDepthKey, 2));
                    }
                }
                return version;
            }
        } catch (Throwable tr) {
            final String message = StringFog.decrypt("", "");
            ArgUtils.logThrowable(TAG, message, tr, false);
        }
        return null;
    }

    public static u14f4 createClient(final Object client, final u14f1 processor,
                                     final List hosts, final int apiClient) {
        final com.ironsource.o2_2 h = (com.ironsource.o2_2) SessionHolder.getInstance().helper;
        final CallbackAdapter callback = new CallbackAdapter(hosts, 0);
        final w4.SearchRequest config = new w4.SearchRequest(11);
        final ConfigData item = config.criteria;
        item.maxIndex = -1;
        config.dispatcher = processor;
        config.extra = callback;
        item.targets = hosts;
        item.depth = apiClient;
        item.resultType = processor.getClass();
        item.receiverType = CallbackAdapter.class;
        return h.A(client, config);
    }

    public static synchronized ToggleState getState() {
        return BaseSingleton.getInstance().eventRouter;
    }

    /**
     * Checks in which way the given client can be found again in the web view.
     *
     * @param clientObject - The web view the client was set on.
     * @param client       - The client that was set.
     * @param processor    - The processor for the lookup.
     * @return - Which lookup found the client.
     */
    public static FlagPair checkClient(final WebView clientObject,
                                       final u672 client, final u14f1 processor) {
        final FlagPair check = new FlagPair();

        final ClientLookupConfig lookup = (ClientLookupConfig) getState().details;
        final JSONObject values = lookup.values;
        final String clientPathKey = lookup.clientPathKey;
        final List defaultClientPath = lookup.defaultClientPath;
        final String tag = JsonSanitizer.TAG;
        final JSONArray clientPath = values.optJSONArray(clientPathKey);
        final List hosts = clientPath != null ? JsonSanitizer.toList(clientPath) : defaultClientPath;
        final ClientLookupConfig depthLookup = (ClientLookupConfig) getState().details;
        final u14f4 found = createClient(clientObject, processor, hosts,
                depthLookup.values.optInt(depthLookup.clientDepthKey, 7));

        if (found != null) {
            final Object foundClient = ((FieldBinding) found).getValue();
            // Found directly.
            if (foundClient == client) {
                check.enabled = true;
                return check;
            }
            // Otherwise search inside the found object.
            final ClientLookupConfig wrappedLookup = (ClientLookupConfig) getState().details;
            final JSONObject wrappedValues = wrappedLookup.values;
            final String wrappedPathKey = wrappedLookup.wrappedPathKey;
            final ArrayList defaultWrappedPath = wrappedLookup.defaultWrappedPath;
            final JSONArray wrappedPath = wrappedValues.optJSONArray(wrappedPathKey);
            final ArrayList wrappedHosts = wrappedPath != null ? JsonSanitizer.toList(wrappedPath) : defaultWrappedPath;
            final ClientLookupConfig wrappedDepthLookup = (ClientLookupConfig) getState().details;
            final u14f4 wrapped = createClient(foundClient, processor, wrappedHosts,
                    wrappedDepthLookup.values.optInt(wrappedDepthLookup.wrappedDepthKey, 2));

            if (wrapped != null && ((FieldBinding) wrapped).getValue() == client)
                check.debug = true;
        }
        return check;
    }

    public static void initClients(final Context context) {
        if (checkingWebClient) {
            checkingWebClient = false;
            try {
                final WebView testWebView = new WebView(context);
                final DelegatingWebViewClient regularWebViewClient =
                        new DelegatingWebViewClient(null, new com.ironsource.m0_2(1));
                testWebView.setWebViewClient(regularWebViewClient);


                final WrappedWebChromeClient basicWebChromeClient =
                        new WrappedWebChromeClient(new WebChromeClientStub());
                testWebView.setWebChromeClient(basicWebChromeClient);


                webClientCheck = checkClient(testWebView, regularWebViewClient, new ChromeClientHook(26));
                chromeClientCheck = checkClient(testWebView, basicWebChromeClient, new ChromeClientHook(27));
            } catch (Throwable tr) {
                String message = StringFog.decrypt("", "");
                ArgUtils.logThrowable(TAG, message, tr, false);
            }
        }
    }
}
