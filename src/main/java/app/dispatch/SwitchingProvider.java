package app.dispatch;

/**
 * A provider that switches on a constant and asks one of the static methods of {@code vu0} for the value.
 */
public final class SwitchingProvider implements javax.inject.Provider {
    /**
     * Values above 8, or negative, fall to vu0.B.
     */
    public final int classId;
    public final yads.vu0 source;

    public SwitchingProvider(final yads.vu0 source, final int classId) {
        this.classId = classId;
        this.source = source;
    }

    @java.lang.Override
    public final java.lang.Object get() {
        // Nothing is cached: every get call asks vu0 again.
        switch (this.classId) {
            case 0: return yads.vu0.q(source);
            case 1: return yads.vu0.r(source);
            case 2: return yads.vu0.h(source);
            case 3: return yads.vu0.n(source);
            case 4: return yads.vu0.P(source);
            case 5: return yads.vu0.w(source);
            case 6: return yads.vu0.j(source);
            case 7: return yads.vu0.k(source);
            case 8: return yads.vu0.E(source);
            default: return yads.vu0.B(source);
        }
    }
}
