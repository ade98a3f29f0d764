// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ur5 {
    public static void a(java.util.List p0, java.util.ArrayList p1, ur5 p2, kotlin.jvm.functions.Function1 p3) { }
    public static void a(java.util.List p0, ur5 p1, kotlin.jvm.functions.Function1 p2) { }
    public static void a(ur5 p0, String p1, kotlin.jvm.functions.Function1 p2) { }
    public static Object a(ur5 p0, nr5 p1) { return null; }
}
