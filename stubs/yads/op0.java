// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class op0 {
    public static java.lang.reflect.Constructor c() { return null; }
    public static java.lang.reflect.Constructor d() { return null; }
}
