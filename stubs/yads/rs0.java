// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class rs0 {
    public static void a(kotlin.jvm.functions.Function0 p0, android.content.DialogInterface p1) { }
}
