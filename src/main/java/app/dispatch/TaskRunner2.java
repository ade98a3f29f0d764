/*
 * A Runnable bound to a VideoController2 that, when run, calls VideoController2.a, b or c on it
 * for kinds 0, 1 and anything else respectively.
 */
package app.dispatch;

import yads.VideoController2;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final VideoController2 target;

    public TaskRunner2(VideoController2 videoController2, int i) {
        this.kind = i;
        this.target = videoController2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind is final, so the same instance performs the same action each time it is run again.
        switch (this.kind) {
            case 0:
                VideoController2.a(this.target);
                return;
            case 1:
                VideoController2.b(this.target);
                return;
            default:
                VideoController2.c(this.target);
                return;
        }
    }
}
