// Stand-in for Guava's internal value holder of its toString helper (private in the served Guava; filed under
// helpers by its callers): one named value and the next holder of the chain.
package helpers;

public class ColorHolder {
    public final int kind;
    public Object name;
    public Object value;
    public Object next;

    public ColorHolder(int kind) {
        this.kind = kind;
    }
}
