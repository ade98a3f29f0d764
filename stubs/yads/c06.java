// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class c06 {
    public void c(zm0 p0) { }
    public void d(zm0 p0) { }
}
