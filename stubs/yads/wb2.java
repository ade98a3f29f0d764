// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class wb2 {
    public long a(long p0) { return 0L; }
}
