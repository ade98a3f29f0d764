// Stand-in for yads.ua1, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

public class ua1 {
}
