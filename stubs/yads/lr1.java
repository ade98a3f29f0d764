// Stand-in for yads.lr1, a class of an outside ad SDK's obfuscated package: the project uses it only as a type.
package yads;

public class lr1 {
}
