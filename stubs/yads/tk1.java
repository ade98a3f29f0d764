// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public interface tk1 {
    long a();
    void a(boolean p0);
    boolean a(String p0);
    java.util.List a(String p0, boolean p1, boolean p2) throws hh3;
}
