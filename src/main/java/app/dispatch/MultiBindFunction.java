/*
 * Captures seven values in one of three fixed shapes. When invoked, it passes all seven plus the
 * argument to a binder: cd1.a for the list-based shape, kg5.a for the TextView shape and u51.a for
 * the ViewGroup shape. Each constructor fixes its own selector, so the shape follows from which
 * overload the argument types pick. The argument itself is passed on uncast. Field names are
 * storage slots only and do not follow parameter position.
 */
package app.dispatch;

import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import yads.cd1;
import yads.d51;
import yads.dv0;
import yads.je1;
import yads.jp1;
import yads.kg5;
import yads.m41;
import yads.o12;
import yads.pu1;
import yads.s52;
import yads.u51;
import yads.uv;
import yads.w52;
import yads.xc1;

public final class MultiBindFunction implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * The fourth parameter goes into seventh, and the last three go into fourth, fifth and sixth.
     * Invoke reads them back in the same order, so cd1.a receives the values in constructor order.
     */
    public MultiBindFunction(ArrayList first, xc1 second, cd1 third, w52 seventh, o12 fourth, je1 fifth, dv0 sixth) {
        this.selector = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public MultiBindFunction(TextView first, s52 second, s52 third, s52 fourth, s52 fifth, pu1 sixth, w52 seventh) {
        this.selector = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * As with selector 0, slot names differ from positions: the last parameter is kept in fourth
     * and the fourth in seventh. The default branch of invoke undoes this mapping before calling
     * u51.a.
     */
    public MultiBindFunction(m41 first, uv second, ViewGroup third, u51 seventh, d51 fifth, jp1 sixth, o12 fourth) {
        this.selector = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.seventh = seventh;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        // Changing which field a constructor fills needs the matching change in this switch. Both
        // sides use unchecked Object fields, so a mismatch only fails as ClassCastException at
        // invoke time.
        switch (this.selector) {
            case 0:
                return cd1.a((ArrayList) this.first, (xc1) this.second, (cd1) this.third, (w52) this.seventh, (o12) this.fourth, (je1) this.fifth, (dv0) this.sixth, obj);
            case 1:
                return kg5.a((TextView) this.first, (s52) this.second, (s52) this.third, (s52) this.fourth, (s52) this.fifth, (pu1) this.sixth, (w52) this.seventh, obj);
            default:
                return u51.a((m41) this.first, (uv) this.second, (ViewGroup) this.third, (u51) this.seventh, (d51) this.fifth, (jp1) this.sixth, (o12) this.fourth, obj);
        }
    }
}
