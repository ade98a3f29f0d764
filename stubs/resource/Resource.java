// Stand-in for an internal class of kotlinx-serialization-json (renamed, filed under resource by its caller): the
// marker of a decoded object's elements, whose elementFlag says that the last absent element was a nullable required one.
package resource;

public class Resource {
    public boolean elementFlag;
}
