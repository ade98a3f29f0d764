// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class kj3 {
    public static Object a(kj3 p0, qv3 p1) { return null; }
}
