// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class oq5 {
    public static s22 a(s22 p0, vn4 p1) { return null; }
}
