// Stand-in for an obfuscated class filed under we (an outside library; not served here): a provider of the current
// time.
package we;

public interface o1_2 {
}
