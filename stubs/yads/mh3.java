// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class mh3 {
    public static java.util.List a(String p0, boolean p1, boolean p2) { return null; }
    public static int a(hc2 p0, yg3 p1) { return 0; }
    public static int a(yg3 p0) { return 0; }
    public static int b(yg3 p0) { return 0; }
}
