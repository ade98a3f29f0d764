/*
 * Abstract FrameLayout base whose only constructor passes the superclass a null Context.
 */
package app.ads.nativead;

import android.widget.FrameLayout;

public abstract class AdLayoutBase extends FrameLayout {
    protected AdLayoutBase() {
        super(null);
    }
}
