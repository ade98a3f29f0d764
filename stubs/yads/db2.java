// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class db2 {
    public static Object a(db2 p0, int p1) { return null; }
}
