// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class nl4 {
    public static void a(nl4 p0, gu4 p1) { }
    public static void a(w4_2 p0, nl4 p1) { }
}
