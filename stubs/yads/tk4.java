// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class tk4 {
    public Object b(r15 p0) { return null; }
}
