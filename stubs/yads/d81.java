// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface d81 {
    wb3 b(dv0 p0, String p1, a81 p2);
    public static wb3 a(dv0 p0, String p1, a81 p2) { return null; }
}
