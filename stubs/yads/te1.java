// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class te1 {
    public static void a(te1 p0, hp p1) { }
}
