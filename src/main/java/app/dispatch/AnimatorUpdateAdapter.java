package app.dispatch;

import android.animation.ValueAnimator;

import yads.d85;

/**
 * Forwards animation updates to a static call on the target, chosen by kind.
 */
public final class AnimatorUpdateAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final d85 target;

    public AnimatorUpdateAdapter(d85 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Kind 0 calls d85.b and any other kind calls d85.a, the reverse of the letter order.
        switch (kind) {
            case 0: d85.b(target, animation); break;
            default: d85.a(target, animation); break;
        }
    }
}
