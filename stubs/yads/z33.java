// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class z33 extends RuntimeException {
    public z33(String p0) { super(p0); }
}
