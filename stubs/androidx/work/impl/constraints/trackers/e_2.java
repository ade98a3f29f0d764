// Stand-in for an obfuscated class filed under androidx.work.impl.constraints.trackers (no served WorkManager holds it
// under this name): a constraint tracker; c reads the current system state, unknown (null) here.
package androidx.work.impl.constraints.trackers;

public class e_2 {
    public Object c() {
        return null;
    }
}
