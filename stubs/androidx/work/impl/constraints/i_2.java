// Stand-in for an obfuscated class filed under androidx.work.impl.constraints (no served WorkManager holds it under
// this name): the log tag of the constraints tracker.
package androidx.work.impl.constraints;

public final class i_2 {
    public static final String a = "WorkConstraintsTracker";

    private i_2() {
    }
}
