/*
 * Acts as one Function1 standing in for thirty different one-argument functions: the kind given to
 * the constructor selects, on every invoke(), which static parser or check receives the argument.
 * Nothing else is stored, so an instance never changes and can be shared. Kinds 0 to 28 each map
 * to one target, and every other value, including negatives, goes to RangeCheck.e. Arguments are
 * cast only where the target needs a type, so a kind paired with the wrong input fails with
 * ClassCastException before the target runs.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import model.ParserInput;

import yads.Parser;
import yads.Parser2;
import yads.Parser3;
import yads.Parser4;
import yads.Parser5;
import yads.Parser6;
import yads.Parser7;
import yads.Parser8;
import yads.Parser9;
import yads.Parser10;
import yads.Parser11;
import yads.Parser12;
import yads.Parser13;
import yads.Input;
import yads.Input2;
import yads.Input3;
import yads.Input4;
import yads.Input5;
import yads.Parser14;
import yads.Parser15;
import yads.Parser16;
import yads.Parser17;
import yads.Parser18;
import yads.LongRangeCheck;
import yads.NumericCheck;
import yads.RangeCheck;

public final class FunctionDispatcher implements Function1 {
    public final int kind;

    /**
     * The kind is not validated; an unknown value selects the default branch instead of failing.
     */
    public FunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return Parser.a((String) obj);
            case 1:
                return Parser2.a((Input3) obj);
            case 2:
                // Cases without a cast, such as this one, pass the raw Object through and leave
                // type checks to the target.
                return Parser3.a(obj);
            case 3:
                return Parser4.b(obj);
            case 4:
                return Parser5.a(obj);
            case 5:
                return Parser5.b(obj);
            case 6:
                return Parser5.c(obj);
            case 7:
                return Parser6.a(obj);
            case 8:
                return Parser6.b(obj);
            case 9:
                return Parser6.c(obj);
            case 10:
                return Parser6.d(obj);
            case 11:
                return Parser7.a((String) obj);
            case 12:
                return Parser8.a(obj);
            case 13:
                return Parser9.a((Input) obj);
            case 14:
                return Parser10.a((String) obj);
            case 15:
                return Parser11.a((String) obj);
            case 16:
                return Parser12.a((String) obj);
            case 17:
                return Parser13.a((Input2) obj);
            case 18:
                // Kinds 18 to 22 call LongRangeCheck and NumericCheck with the argument uncast;
                // their results come back as Object like the rest.
                return LongRangeCheck.a(obj);
            case 19:
                return LongRangeCheck.b(obj);
            case 20:
                return NumericCheck.a(obj);
            case 21:
                return NumericCheck.b(obj);
            case 22:
                return NumericCheck.c(obj);
            case 23:
                return Parser14.a((String) obj);
            case 24:
                return Parser15.a(obj);
            case 25:
                return Parser18.a((Input4) obj);
            case 26:
                return Parser16.a((Input5) obj);
            case 27:
                return Parser17.a((ParserInput) obj);
            case 28:
                return RangeCheck.a(obj);
            // Reached for kind 29 and for any value not listed above.
            default:
                return RangeCheck.e(obj);
        }
    }
}
