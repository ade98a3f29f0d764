// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ss0 {
    public static void a(ss0 p0, android.content.DialogInterface p1) { }
}
