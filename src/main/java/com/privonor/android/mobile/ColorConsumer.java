/*
 * Writes a consumed Integer colour into one field of a shared ColorHolder, with the kind choosing
 * the field, so the holder changes as a side effect.
 */
package com.privonor.android.mobile;

import theme.ColorHolder;

import java.util.function.Consumer;

public final class ColorConsumer implements Consumer {
    public final int kind;
    public final ColorHolder holder;

    public ColorConsumer(ColorHolder colorHolder, int kind) {
        this.kind = kind;
        this.holder = colorHolder;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The alpha channel is forced to fully opaque.
        switch (this.kind) {
            case 0:
                // The OR sets the top byte, so 0x00336699 becomes 0xFF336699; a null argument
                // throws when it is unboxed.
                this.holder.primaryColor = Integer.valueOf(((Integer) obj).intValue() | -16777216);
                return;
            // Every kind other than 0 writes the secondary colour.
            default:
                this.holder.secondaryColor = Integer.valueOf(((Integer) obj).intValue() | -16777216);
                return;
        }
    }
}
