package com.unity3d.coherence;

/** Decides whether reflective access to a class member is denied. */
public abstract class ReflectionGuard {
    /** Reflection policy checker; reflection is denied while it is unset. */
    public static volatile ReflectionPolicyChecker checker;

    /**
     * Whether reflective work against {@code (origin, memberName)} is denied. An unset checker or a
     * failing check counts as denied.
     */
    public static boolean isReflectionDenied(Class origin, String memberName) {
        ReflectionPolicyChecker checker = ReflectionGuard.checker;
        if (checker == null) {
            try {
                // Initializing the bridge class may set the checker.
                Class.forName(CoherenceBridge.class.getName(), true, ReflectionGuard.class.getClassLoader());
                checker = ReflectionGuard.checker;
            } catch (Throwable e) {
            }
        }
        if (checker != null) {
            try {
                // The local checker only gates the call; the decision itself comes from the
                // bridge.
                return CoherenceBridge.reflectionDenied(origin, memberName);
            } catch (Throwable e) {
                // Any failure in the check, including native errors, denies access.
                return true;
            }
        }
        return true;
    }
}
