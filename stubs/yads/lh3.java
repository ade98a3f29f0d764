// Stand-in for yads.lh3, an interface of an outside ad SDK's obfuscated package: the project implements its method a.
package yads;

public interface lh3 {

    int a(Object value);
}
