// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class hs3 {
    public static Object a(ux2 p0, wa0 p1) { return null; }
}
