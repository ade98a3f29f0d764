// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class cu4 {
    public static void a(c6_2 p0, cu4 p1) { }
}
