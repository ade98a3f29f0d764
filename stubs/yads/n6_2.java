// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class n6_2 {
    public static nx a(android.os.Bundle p0) { return null; }
}
