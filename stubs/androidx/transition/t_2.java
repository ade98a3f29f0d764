// Stand-in for an obfuscated internal class filed under androidx.transition (transition is not in the build): a
// cancellable transition step.
package androidx.transition;

public class t_2 {
    public void cancel() {
    }
}
