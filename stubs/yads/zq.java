// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class zq {
    public static Object a(zq p0) { return null; }
}
