// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class kd2 {
    public static androidx.core.view.WindowInsetsCompat a(android.view.View p0, androidx.core.view.WindowInsetsCompat p1) { return null; }
    public static androidx.core.view.WindowInsetsCompat b(android.view.View p0, androidx.core.view.WindowInsetsCompat p1) { return null; }
}
