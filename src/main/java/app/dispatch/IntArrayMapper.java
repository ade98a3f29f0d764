/*
 * Maps an int array to a result through one of six RectHelper methods, each given the same stored
 * owner; kind picks the helper class and its a or b variant.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import yads.RectHelper;
import yads.RectHelper2;
import yads.RectHelper3;

public final class IntArrayMapper implements Function1 {
    public final int kind;
    public final androidx.transition.a0_2 owner;

    public IntArrayMapper(androidx.transition.a0_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds pair up by helper: 0 and 1 use RectHelper, 2 and 3 RectHelper2, 4 and anything
        // else RectHelper3; an argument that is not an int[] throws ClassCastException.
        switch (this.kind) {
            case 0:
                return RectHelper.a(this.owner, (int[]) obj);
            case 1:
                return RectHelper.b(this.owner, (int[]) obj);
            case 2:
                return RectHelper2.a(this.owner, (int[]) obj);
            case 3:
                return RectHelper2.b(this.owner, (int[]) obj);
            case 4:
                return RectHelper3.a(this.owner, (int[]) obj);
            default:
                return RectHelper3.b(this.owner, (int[]) obj);
        }
    }
}
