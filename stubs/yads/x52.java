// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class x52 {
    public static void a(x52 p0, String p1, kotlin.jvm.functions.Function0 p2) { }
    public static Object a(x52 p0, nr5 p1) { return null; }
}
