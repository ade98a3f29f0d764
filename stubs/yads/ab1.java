// Stand-in for yads.ab1, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

public class ab1 {
}
