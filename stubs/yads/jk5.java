// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class jk5 {
    public static nx a(android.os.Bundle p0) { return null; }
}
