// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class xk5 {
    public static Object a(xk5 p0, e54 p1) { return null; }
}
