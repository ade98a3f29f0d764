// Stand-in for yads.jb1, a class of an outside ad SDK's obfuscated package: the project uses it only as a type.
package yads;

public class jb1 {
}
