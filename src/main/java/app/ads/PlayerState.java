package app.ads;

/**
 * The playback state code that a script sets on a player handler (-1 to 8), with the number it stands for.
 */
public enum PlayerState {
    CODE_MINUS_ONE(-1),
    CODE_ZERO(0),
    CODE_ONE(1),
    CODE_TWO(2),
    CODE_THREE(3),
    CODE_FOUR(4),
    CODE_FIVE(5),
    CODE_SIX(6),
    CODE_SEVEN(7),
    CODE_EIGHT(8);

    public final int value;

    /**
     * Use value, not ordinal(): ordinal is value + 1. For example, CODE_EIGHT has ordinal 9 and
     * CODE_MINUS_ONE has ordinal 0.
     */
    PlayerState(int value) {
        this.value = value;
    }
}
