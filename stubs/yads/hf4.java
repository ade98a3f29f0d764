// Stands in for the outside ad SDK's obfuscated package yads: a plain placeholder with only the members this code calls.
package yads;

public class hf4 {
    public Object onRenderedFirstFrame() { return null; }
}
