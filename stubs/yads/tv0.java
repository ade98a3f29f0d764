// Stand-in for yads.tv0, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

import android.view.View;

public class tv0 {

    public static Object a(tv0 owner, View view, s52 first, w52 size, s52 second, p21 options, Object value) {
        return null;
    }
}
