package app.dispatch;

import kotlin.jvm.functions.Function2;

import yads.a26;
import yads.im0;

/**
 * Adapter: forwards invoke to a static call on the target, chosen by kind.
 */
public final class A26BiAdapter implements Function2 {
    public final int kind;
    public final a26 target;

    public A26BiAdapter(a26 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        // Kind 0 takes an im0 and a Boolean, and any other kind takes two Strings. The wrong types
        // throw ClassCastException.
        switch (kind) {
            case 0: return a26.a(target, (im0) value, (Boolean) value2);
            default: return a26.a(target, (String) value, (String) value2);
        }
    }
}
