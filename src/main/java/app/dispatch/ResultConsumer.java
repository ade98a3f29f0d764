/*
 * A Callback2 that receives a FirstFrameListener and passes it, with a stored render target and
 * index, to ViewRenderer.a for kind 0 or ViewRenderer.b otherwise.
 */
package app.dispatch;

import yads.Callback2;
import yads.FirstFrameListener;
import yads.RenderTarget;
import yads.ViewRenderer;

public final class ResultConsumer implements Callback2 {
    public final int index;
    public final int kind;
    public final RenderTarget target;

    /**
     * The second parameter is the index and the third the kind, so new ResultConsumer(t, 3, 0)
     * stores index 3 and kind 0.
     */
    public ResultConsumer(RenderTarget renderTarget, int i, int i2) {
        this.kind = i2;
        this.target = renderTarget;
        this.index = i;
    }

    @Override // yads.Callback2
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewRenderer.a(this.target, this.index, (FirstFrameListener) obj);
                return;
            default:
                ViewRenderer.b(this.target, this.index, (FirstFrameListener) obj);
                return;
        }
    }
}
