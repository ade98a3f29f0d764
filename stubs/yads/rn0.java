// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class rn0 {
    public void a(jf4 p0, ef_2 p1, yb2 p2) { }
    public static void a(cf p0, int p1, long p2, ef_2 p3) { }
    public static void a(cf p0, Exception p1, ef_2 p2) { }
    public static void a(cf p0, long p1, int p2, ef_2 p3) { }
    public static void a(cf p0, ef_2 p1) { }
    public static void a(cf p0, fq3 p1, ef_2 p2) { }
    public static void a(cf p0, vb3 p1, xi3 p2, ef_2 p3) { }
    public static void a(cf p0, ve4 p1, ef_2 p2) { }
    public static void b(cf p0, Exception p1, ef_2 p2) { }
    public static void b(cf p0, vb3 p1, xi3 p2, ef_2 p3) { }
    public static void b(cf p0, ve4 p1, ef_2 p2) { }
    public static void c(cf p0, Exception p1, ef_2 p2) { }
    public static void c(cf p0, vb3 p1, xi3 p2, ef_2 p3) { }
}
