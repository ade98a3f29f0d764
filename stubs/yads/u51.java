// Stand-in for yads.u51, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

import android.view.View;
import android.view.ViewGroup;

public class u51 {

    public static Object a(u51 owner, View view, d51 binder, p21 options, w52 first, w52 second, Object value) {
        return null;
    }

    public static Object a(m41 owner, uv context, ViewGroup parent, u51 layout, d51 binder, jp1 size, o12 assets, Object value) {
        return null;
    }
}
