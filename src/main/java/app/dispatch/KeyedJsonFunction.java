/*
 * Pairs a stored int with two stored objects and applies them to the argument, with the branch set
 * by which constructor built the instance. The dv0-and-String constructor gives selector 0, which
 * expects a JSONArray argument. The ArrayList-and-tm1 constructor gives selector 1, which expects
 * a String.
 */
package app.dispatch;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

import yads.dv0;
import yads.jz0;
import yads.pm1;
import yads.tm1;

public final class KeyedJsonFunction implements Function1 {
    public final int selector;
    public final int index;
    public final Object first;
    public final Object second;

    public KeyedJsonFunction(int index, dv0 first, String second) {
        this.selector = 0;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    public KeyedJsonFunction(ArrayList first, int index, tm1 second) {
        this.selector = 1;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // The casts of first and second rely on the constructor that set the selector. Both fields
        // are plain Object, so the compiler cannot check this pairing.
        switch (this.selector) {
            case 0:
                return jz0.a(this.index, (dv0) this.first, (String) this.second, (JSONArray) obj);
            default:
                return pm1.a((ArrayList) this.first, this.index, (tm1) this.second, (String) obj);
        }
    }
}
