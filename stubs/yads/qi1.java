// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class qi1 {
    public static Object a(jj1 p0, boolean p1) { return null; }
}
