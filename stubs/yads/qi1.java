// Stand-in for yads.qi1, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

import android.util.SparseArray;

public class qi1 {

    public static Object a(qi1 owner, jj1 target, ii1 source, w52 options, SparseArray views, ki1 state, Object value) {
        return null;
    }

    public static Object a(jj1 target, boolean enabled) {
        return null;
    }
}
