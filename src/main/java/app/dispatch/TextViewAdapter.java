/*
 * Binds a TextView to a one-argument function: kind 0 unboxes an Integer for kg5.a, any other kind
 * casts to Spanned for qr1.a.
 */
package app.dispatch;

import android.text.Spanned;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

import yads.kg5;
import yads.qr1;

public final class TextViewAdapter implements Function1 {
    public final int kind;
    public final TextView view;
    public TextViewAdapter(TextView view, int kind) { this.kind = kind; this.view = view; }
    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: return kg5.a(view, ((Integer) obj).intValue());
            default: return qr1.a(view, (Spanned) obj);
        }
    }
}
