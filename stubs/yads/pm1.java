// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class pm1 {
    public static Object a(java.util.ArrayList p0, int p1, tm1 p2, String p3) { return null; }
}
