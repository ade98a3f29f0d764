// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class x34 {
    public static Object a(x34 p0, qv3 p1) { return null; }
}
