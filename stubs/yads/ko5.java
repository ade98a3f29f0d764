// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ko5 {
    public static void b(kotlin.jvm.functions.Function0 p0) { }
}
