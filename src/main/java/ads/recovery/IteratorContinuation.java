/*
 * Carries a suspended cache.load call; besides result and label it keeps the config iterator,
 * iterator, current element and flag so load can resume mid-loop.
 */
package ads.recovery;

import java.util.Iterator;

import coroutines.Continuation2;

import ads.model.ConfigIterator;

/**
 * Continuation for the WebViewAssetCache suspension point.
 */
public final class IteratorContinuation extends Continuation2 {
    /**
     * These four fields survive the suspension so load does not lose its position in the
     * iteration.
     */
    public ConfigIterator configIterator;
    public Iterator iterator;
    public String current;
    public boolean flag;
    public Object result;
    public int label;
    public final WebViewAssetCache cache;

    public IteratorContinuation(WebViewAssetCache webViewAssetCache, Continuation2 continuation) {
        super(continuation);
        this.cache = webViewAssetCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.cache.load(null, false, this);
    }
}
