// Stand-in for an obfuscated listener class (no served library holds it under this name) that the Google Mobile Ads
// overlay hands the close button's fade-in animation; kind picks the role, and the host is the view it serves.
// Plain: it follows the animation and changes nothing.
package androidx.appcompat.widget;

import android.animation.AnimatorListenerAdapter;

public final class d_2 extends AnimatorListenerAdapter {
    public final Object host;
    public final int kind;

    public d_2(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
