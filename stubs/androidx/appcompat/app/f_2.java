// Stand-in for an obfuscated, merged internal class of the AndroidX libraries (no served version
// holds it under this name): as the ironSource controller's page state, it keeps the controller
// that loads the page (b).
package androidx.appcompat.app;

public class f_2 {
    public Object b;
}
