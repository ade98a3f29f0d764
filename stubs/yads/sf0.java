// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class sf0 {
    public static void a(sf0 p0, String p1) { }
}
