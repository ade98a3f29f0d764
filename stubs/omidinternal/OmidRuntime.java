// Stand-in for the Open Measurement SDK's internal runtime singleton (outside library, renamed; no served library
// holds it under this name): it holds the device volume observer.
package omidinternal;

public final class OmidRuntime {
    private static final OmidRuntime INSTANCE = new OmidRuntime();

    public Object volumeObserver;

    public static OmidRuntime getInstance() {
        return INSTANCE;
    }
}
