/*
 * Wraps a dc1 target as a one-argument function that passes its argument to one of two pb1.a
 * overloads.
 */
package app.dispatch;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function1;

import yads.dc1;
import yads.pb1;

public final class DrawableMapper implements Function1 {

    // Selects which overload invoke calls.
    public final int kind;

    public DrawableMapper(dc1 target, int i) {
        this.kind = i;
        this.target = target;
    }

    public final dc1 target;

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 treats the argument as a Bitmap and any other kind as a Drawable. The cast fixes
        // the overload at compile time, so an argument of the wrong type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return pb1.a(this.target, (Bitmap) obj);
            default:
                return pb1.a(this.target, (Drawable) obj);
        }
    }
}
