// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class i2_2 {
    public static androidx.core.view.WindowInsetsCompat a(android.view.View p0, androidx.core.view.WindowInsetsCompat p1) { return null; }
}
