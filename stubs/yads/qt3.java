// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class qt3 {
    public static void a(pt3 p0, String p1) { }
    public static void a(pt3 p0, e46 p1) { }
}
