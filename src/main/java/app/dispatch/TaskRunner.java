/*
 * A Runnable that performs one of three static ImageLoader actions on the stored loader; kind 0
 * selects a, 1 selects c, and other values select b.
 */
package app.dispatch;

import yads.ImageLoader;

public final class TaskRunner implements Runnable {
    public final ImageLoader target;
    public final int kind;

    public TaskRunner(ImageLoader imageLoader, int i) {
        this.kind = i;
        this.target = imageLoader;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Nothing is caught here; anything ImageLoader throws propagates to whatever thread or
        // executor runs this task.
        switch (this.kind) {
            case 0:
                ImageLoader.a(this.target);
                return;
            case 1:
                ImageLoader.c(this.target);
                return;
            default:
                ImageLoader.b(this.target);
                return;
        }
    }
}
