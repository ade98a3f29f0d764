/*
 * Returns a value from a static no-argument factory chosen by the selector fixed at construction.
 * Nothing else is captured, and each invoke calls the factory again rather than caching its
 * result.
 */
package app.dispatch;

/**
 * A supplier without captured state that switches on a constant and returns the value of the matching static factory.
 */
public final class NullarySwitchingSupplier implements kotlin.jvm.functions.Function0 {
    public final int classId;

    public NullarySwitchingSupplier(final int classId) {
        this.classId = classId;
    }

    @java.lang.Override
    public final java.lang.Object invoke() {
        switch (this.classId) {
            case 0: return yads.pi4.a();
            case 1: return yads.pk0.a();
            case 2: return yads.pp2.a();
            case 3: return yads.pw2.b();
            case 4: return yads.qx2.c();
            case 5: return yads.rm5.b();
            case 6: return yads.sd4.a();
            case 7: return yads.sh0.a();
            case 8: return yads.sh0.b();
            case 9: return yads.sp2.a();
            case 10: return yads.tx2.e();
            case 11: return yads.tx2.i();
            case 12: return yads.tx2.b();
            case 13: return yads.tx2.f();
            case 14: return yads.tx2.g();
            case 15: return yads.tx2.h();
            case 16: return yads.tx2.c();
            case 17: return yads.tx2.j();
            case 18: return yads.tx2.d();
            // Case 19 calls the one-argument ur2.a overload with a null CoroutineScope. Case 20
            // calls the no-argument overload.
            case 19: return yads.ur2.a((kotlinx.coroutines.CoroutineScope)null);
            case 20: return yads.ur2.a();
            case 21: return yads.ur2.b();
            case 22: return yads.ux2.b();
            case 23: return yads.ux2.j();
            case 24: return yads.vg5.h();
            case 25: return yads.vp.a();
            case 26: return yads.vr2.a();
            case 27: return yads.vu0.h();
            case 28: return yads.vu0.e();
            // Any selector outside 0 to 28 returns vu0.g.
            default: return yads.vu0.g();
        }
    }
}
