// Stand-in for yads.sp, a class of an outside ad SDK's obfuscated package: only the members that the project calls.
package yads;

public class sp {
}
