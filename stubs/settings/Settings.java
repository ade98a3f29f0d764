// Stand-in for a type of an outside SDK (renamed, under the package settings) that a constructor takes and drops: the
// type only.
package settings;

public class Settings {
}
