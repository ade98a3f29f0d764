// Stand-in for yads.n8_2, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

public class n8_2 {
}
