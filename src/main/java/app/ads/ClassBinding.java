package app.ads;

/** A class that a script's bridge builder binds, with the way it binds it (1: bound by the script, 2: by a listener). */
public final class ClassBinding {
    public final Class type;
    public final int mode;

    public ClassBinding(Class type, int mode) {
        this.type = type;
        this.mode = mode;
    }

    /** Whether an object is one the binding applies to. */
    public final boolean matches(Object target) {
        // False for a null target or a null type, so an unset binding matches nothing.
        return target != null && type != null && type.isInstance(target);
    }
}
