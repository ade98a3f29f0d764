// Stand-in for yads.wn1, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

public class wn1 {
}
