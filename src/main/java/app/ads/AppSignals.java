package app.ads;

import java.util.List;

/**
 * What {@link AppRootDetector} found in the running app: a root runtime, an installed root package, an attached debugger,
 * a root directory, and the codes of the checks that hit.
 */
public final class AppSignals {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final List<Integer> codes;

    public AppSignals(boolean runtime, boolean installed, boolean debugger, boolean directory, List<Integer> codes) {
        this.firstFlag = runtime;
        this.secondFlag = installed;
        this.thirdFlag = debugger;
        this.fourthFlag = directory;
        this.codes = codes;
    }
}
