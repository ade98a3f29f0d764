// Stand-in for a renamed enum helper of Cloud Firestore (filed under states by its caller): whether a state's
// position equals the one given.
package states;

public final class MethodToInvoke {
    private MethodToInvoke() {
    }

    public static boolean matches(int state, int expected) {
        return state == expected;
    }
}
