/*
 * Dispatches checks and helper calls by the constructor's kind. The numeric, string and list
 * checks each pick a static helper from the kind, while the string-splitting, boolean and long
 * methods ignore it. Every static helper ends by throwing IllegalArgumentException, with or
 * without a message.
 */
package app.dispatch;

import java.util.List;

import yads.bh5;
import yads.di1;
import yads.dl1;
import yads.dm2;
import yads.dp1;
import yads.e41;
import yads.eb1;
import yads.ec4;
import yads.eh1;
import yads.eh3;
import yads.ek1;
import yads.em2;
import yads.eo1;
import yads.er5;
import yads.et1;
import yads.hh3;
import yads.mh3;
import yads.nb3;
import yads.tk1;

public final class MultiSwitchValidator implements er5, tk1, em2, nb3, bh5, eh3 {

    public final int kind;

    public MultiSwitchValidator(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Both this and fail only forward to throwIllegalArgument(String), so the message reaches the
     * exception unchanged.
     */
    public static void throwIllegalArgumentWith(String message) {
        throwIllegalArgument(message);
    }

    public static void fail(String message) {
        throwIllegalArgument(message);
    }

    @Override
    public boolean a_5(Object command) {
        // Kinds 1–4, 8, 15 and 25 read a Double; 9, 10, 14, 16–18, 21, 26–28 and the default read
        // a Long. A value of the wrong type throws ClassCastException.
        switch (kind) {
            case 1: return di1.a(((Double) command).doubleValue());
            case 2: return di1.b((Double) command);
            case 3: return di1.c((Double) command);
            case 4: return di1.d((Double) command);
            case 8: return dp1.a(((Double) command).doubleValue());
            case 9: return dp1.a(((Long) command).longValue());
            case 10: return dp1.b(((Long) command).longValue());
            case 14: return e41.a((Long) command);
            case 15: return eb1.a(((Double) command).doubleValue());
            case 16: return eb1.a(((Long) command).longValue());
            case 17: return eb1.b(((Long) command).longValue());
            case 18: return eb1.c(((Long) command).longValue());
            case 21: return eh1.a(((Long) command).longValue());
            case 25: return ek1.a((Double) command);
            case 26: return eo1.a(((Long) command).longValue());
            case 27: return eo1.b(((Long) command).longValue());
            case 28: return et1.a((Long) command);
            default: return et1.b((Long) command);
        }
    }

    @Override
    public List a(String input, boolean b2, boolean b3) throws hh3 {
        // Ignores kind: input and both flags go to mh3.a unchanged, and any hh3 it raises
        // propagates.
        return mh3.a(input, b2, b3);
    }

    @Override
    public void a(boolean enabled) {
        // Ignores kind and forwards the flag as is.
        dl1.a(enabled);
    }

    @Override
    public long a() {
        // Ignores kind; the value comes straight from ec4.
        return ec4.a();
    }

    @Override
    public boolean a(String input) {
        // Only kind 6 uses dm2.b; every other kind uses dm2.a.
        switch (kind) {
            case 6: return dm2.b(input);
            default: return dm2.a(input);
        }
    }

    @Override
    public boolean a(List list) {
        // Kinds 11, 12, 19 and 22 are listed; any other kind, including those used by a_5, uses
        // eh1.b.
        switch (kind) {
            case 11: return dp1.a(list);
            case 12: return dp1.b(list);
            case 19: return eb1.a(list);
            case 22: return eh1.a(list);
            default: return eh1.b(list);
        }
    }
}
