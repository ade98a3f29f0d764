// Stand-in for yads.d51, a class of an outside ad SDK's obfuscated package: the project uses it only as a type.
package yads;

public class d51 {
}
