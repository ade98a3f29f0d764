/*
 * Forwards one argument to cd1.a along with the stored reference and context, casting the argument
 * by kind.
 */
package app.dispatch

import kotlin.jvm.internal.Ref.ObjectRef
import yads.cd1
import yads.je1
import yads.st
import yads.zx2

internal class DispatchAdapter(
    private val info: ObjectRef<*>,
    private val ctx: je1,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 casts to st and every other kind casts to zx2, so an argument of the wrong type
        // throws ClassCastException.
        return when (kind) {
            0 -> cd1.a(info, ctx, p1 as st)
            else -> cd1.a(info, ctx, p1 as zx2)
        }
    }
}
