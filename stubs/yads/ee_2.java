// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ee_2 {
    public static Object a(ee_2 p0) { return null; }
}
