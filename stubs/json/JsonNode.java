// Stand-in for kotlinx-serialization-json's JSON element (renamed, under the package json): the type only; it prints
// as its JSON text.
package json;

public abstract class JsonNode {
}
