/*
 * Implements both ul2 and tl2 by passing each call straight to the wrapped ms, arguments
 * unchanged, and returning its int result.
 */
package app.dispatch;

import android.view.ViewGroup;

import yads.ms;
import yads.tl2;
import yads.ul2;

public final class MsDelegate implements ul2, tl2 {
    public final ms delegate;
    public MsDelegate(ms delegate) { this.delegate = delegate; }
    @Override
    public int a(ViewGroup parentGroup, int widthSpec, int heightSpec, int depth) { return delegate.a(parentGroup, widthSpec, heightSpec, depth); }
    @Override
    public int apply() { return delegate.a(); }
}
