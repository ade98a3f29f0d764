// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class p96 {
    public static Object a(p96 p0, u86 p1) { return null; }
}
