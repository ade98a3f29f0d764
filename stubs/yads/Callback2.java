// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface Callback2 {
    void invoke(Object p0);
}
