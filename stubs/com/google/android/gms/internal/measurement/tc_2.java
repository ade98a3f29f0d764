// Stand-in for an obfuscated class of the Google Play services measurement library (not served under this name):
// the shared-storage settings of the flag loader.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class tc_2 {
    /** Whether shared storage is read at all, and whether it is enabled. */
    public boolean h;
    public boolean a;
    /** The sources that may be read. */
    public final List<j0_2> b = new ArrayList<>();
    public t0 c = new t0(0);
    /** The file under the data directory, and the data directory (empty: the app's). */
    public String d = "";
    public String e = "";
    /** Packages allowed (empty: all) and refused. */
    public final List<String> f = new ArrayList<>();
    public final List<String> g = new ArrayList<>();
    public final Reader k = new Reader();

    /** The reader options of the snapshot file. */
    public static class Reader {
        public Object w() {
            return this;
        }
    }
}
