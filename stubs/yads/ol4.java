// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ol4 {
    public static void a(l7_2 p0, ol4 p1) { }
    public static void a(ol4 p0, pt4 p1) { }
    public static void a(ol4 p0, x5_2 p1) { }
}
