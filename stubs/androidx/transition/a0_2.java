// Stands in for an obfuscated internal class of a shrunk AndroidX Transition build that no served version holds under this name; a plain placeholder.
package androidx.transition;

public class a0_2 {
}
