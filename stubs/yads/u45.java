// Stand-in for yads.u45, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

import android.view.View;

public class u45 {

    public static Object a(u45 owner, dv0 binder, w52 size, View view, jv0 listener, nn1 options, boolean value) {
        return null;
    }
}
