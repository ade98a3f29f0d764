// Stand-in for an option value of an outside SDK (renamed, under the package options): no members
// are called on it.
package options;

public class Option {
}
