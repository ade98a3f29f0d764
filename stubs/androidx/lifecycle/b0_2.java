// Stand-in for androidx.lifecycle's ProcessLifecycleOwner under its renamed name (lifecycle-process is not in the
// build): k is the one owner, h its lifecycle registry; nothing drives its events here.
package androidx.lifecycle;

public final class b0_2 implements LifecycleOwner {
    public static final b0_2 k = new b0_2();

    public final LifecycleRegistry h = new LifecycleRegistry(this);

    private b0_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return this.h;
    }
}
