// Stand-in for a type of an outside SDK (renamed, under the package results) that a constructor takes and drops: the
// type only.
package results;

public class ResultMapper {
}
