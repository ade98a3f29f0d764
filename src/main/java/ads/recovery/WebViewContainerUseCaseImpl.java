/*
 * Creates the web view container for an ad on the IO dispatcher. Each call builds a new web view
 * client from the asset loader and the diagnostic sender. It wraps that client, the scope and the
 * ad object in a block. The block runs with the IO dispatcher as its context, and the caller
 * suspends until it returns. The constructor null-checks all six dependencies.
 */
package ads.recovery;

import ads.model.AdObject;
import ads.runtime.GetWebViewContainerBlock;
import com.unity3d.ads.core.domain.GetWebViewContainerUseCase;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics;
import coroutines.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import coroutines.BlockingRunner;
import kotlinx.coroutines.CoroutineDispatcher;
import appcontext.AdLoadHandler;

public final class WebViewContainerUseCaseImpl implements GetWebViewContainerUseCase {
    public final AdLoadHandler webViewScope;
    public final CachedAssetLoader assetLoader;
    public final SendWebViewClientErrorDiagnostics sendWebViewClientErrorDiagnostics;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher defaultDispatcher;
    public final SendDiagnosticEvent sendDiagnosticEvent;

    public WebViewContainerUseCaseImpl(AdLoadHandler webViewScope, CachedAssetLoader assetLoader, SendWebViewClientErrorDiagnostics sendWebViewClientErrorDiagnostics, CoroutineDispatcher ioDispatcher, CoroutineDispatcher defaultDispatcher, SendDiagnosticEvent sendDiagnosticEvent) {
        webViewScope.getClass();
        assetLoader.getClass();
        sendWebViewClientErrorDiagnostics.getClass();
        ioDispatcher.getClass();
        defaultDispatcher.getClass();
        sendDiagnosticEvent.getClass();
        this.webViewScope = webViewScope;
        this.assetLoader = assetLoader;
        this.sendWebViewClientErrorDiagnostics = sendWebViewClientErrorDiagnostics;
        this.ioDispatcher = ioDispatcher;
        this.defaultDispatcher = defaultDispatcher;
        this.sendDiagnosticEvent = sendDiagnosticEvent;
    }

    @Override
    public final Object a(CoroutineScope coroutineScope, AdObject adObject, Continuation2 continuation) {
        // A new client is made for each call, so ads do not share client state.
        com.unity3d.ads.adplayer.AdWebViewClient handler = new com.unity3d.ads.adplayer.AdWebViewClient(this.assetLoader, this.sendDiagnosticEvent);
        GetWebViewContainerBlock block = new GetWebViewContainerBlock(this, handler, coroutineScope, adObject, null, 1);
        // withContext runs the block on the IO dispatcher and passes the block's result back
        // through the caller's continuation.
        return BlockingRunner.withContext(this.ioDispatcher, block, continuation);
    }
}
