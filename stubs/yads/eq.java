// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class eq {
    public static Object a(eq p0, s9_2 p1) { return null; }
}
