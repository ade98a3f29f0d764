// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class ux2 {
    public static Object b() { return null; }
    public static Object j() { return null; }
}
