// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface Describer {
    String describeCompact(Descriptor p0);
    public static String b(Descriptor p0) { return null; }
}
