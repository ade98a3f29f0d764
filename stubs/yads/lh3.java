// Stand-in for yads.lh3, an interface of an outside ad SDK's obfuscated package: the project only implements it.
package yads;

public interface lh3 {
}
