/*
 * A Callback2 bound to one render target that forwards the incoming FirstFrameListener to one of
 * nine ViewRenderer methods chosen by kind. It carries no index, so its a and b calls are the
 * two-argument overloads rather than the ones ResultConsumer uses.
 */
package app.dispatch;

import yads.Callback2;
import yads.FirstFrameListener;
import yads.RenderTarget;
import yads.ViewRenderer;

public final class ResultConsumer2 implements Callback2 {
    public final int kind;
    public final RenderTarget target;

    public ResultConsumer2(RenderTarget renderTarget, int i) {
        this.kind = i;
        this.target = renderTarget;
    }

    @Override // yads.Callback2
    public final void invoke(Object obj) {
        // Kinds 0 to 5 use ViewRenderer.d through i in order, 6 and 7 use a and b, and every other
        // value uses c.
        switch (this.kind) {
            case 0:
                // Every branch casts the argument to FirstFrameListener; another type throws
                // ClassCastException before ViewRenderer is called.
                ViewRenderer.d(this.target, (FirstFrameListener) obj);
                return;
            case 1:
                ViewRenderer.e(this.target, (FirstFrameListener) obj);
                return;
            case 2:
                ViewRenderer.f(this.target, (FirstFrameListener) obj);
                return;
            case 3:
                ViewRenderer.g(this.target, (FirstFrameListener) obj);
                return;
            case 4:
                ViewRenderer.h(this.target, (FirstFrameListener) obj);
                return;
            case 5:
                ViewRenderer.i(this.target, (FirstFrameListener) obj);
                return;
            case 6:
                ViewRenderer.a(this.target, (FirstFrameListener) obj);
                return;
            case 7:
                ViewRenderer.b(this.target, (FirstFrameListener) obj);
                return;
            default:
                ViewRenderer.c(this.target, (FirstFrameListener) obj);
                return;
        }
    }
}
