// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class k40 {
    public static Object a(jm4 p0, String p1, String p2) { return null; }
}
