// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class kf3 {
    public static Object a(int p0, cf3 p1) { return null; }
    public static Object a(cf3 p0, cf3 p1) { return null; }
    public static Object b(cf3 p0, cf3 p1) { return null; }
}
