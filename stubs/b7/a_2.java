// Stand-in for b7.a_2, Firebase's library version under its obfuscated name (outside code): a library name and version.
package b7;

public class a_2 {
    public final String name;
    public final String version;

    public a_2(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
