// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class gz5 {
    public static Object a(gz5 p0, td4 p1) { return null; }
}
