package core;

import kotlin.Unit;

/**
 * Kotlin's Unit under the name these files use: the value a suspend body returns when it has no
 * result.
 */
public final class UnitResult {
    /**
     * Both names hold the single Unit value, so either compares equal by reference.
     */
    public static final Unit INSTANCE = Unit.INSTANCE;
    public static final Unit UNIT = Unit.INSTANCE;

    private UnitResult() {
    }
}
