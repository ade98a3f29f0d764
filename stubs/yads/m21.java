// Stand-in for yads.m21, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

public class m21 {

    public static Object a(m21 owner, View view, uv context, Drawable drawable, List first, List second, Object value) {
        return null;
    }
}
