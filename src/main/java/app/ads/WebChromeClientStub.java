package app.ads;

import android.webkit.WebChromeClient;

public final class WebChromeClientStub extends WebChromeClient {
}
