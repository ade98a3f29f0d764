package ads.recovery;

import java.util.Iterator;

import coroutines.Continuation2;

import ads.model.ConfigIterator;

/**
 * Continuation for the WebViewAssetCache suspension point.
 */
public final class ListenerContinuation extends Continuation2 {
    /**
     * The iteration state is kept across suspension so that isCached (the cached-file check) continues from the same
     * element.
     */
    public ConfigIterator configIterator;
    public Iterator iterator;
    public String current;
    public Object result;
    public int label;
    public final WebViewAssetCache cache;

    public ListenerContinuation(WebViewAssetCache webViewAssetCache, Continuation2 continuation) {
        super(continuation);
        this.cache = webViewAssetCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.isCached(null, this);
    }
}
