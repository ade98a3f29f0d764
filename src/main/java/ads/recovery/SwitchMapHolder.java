/*
 * Builds the AdState lookup table once, during static initialisation of this class.
 */
package ads.recovery;

/**
 * Maps AdState ordinals to switch case indexes.
 */
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$model$AdState;

    static {
        // Sized by the number of AdState constants; ordinal 2 maps to 1, 3 to 2, 0 to 3, 1 to 4,
        // and any further ordinal stays 0.
        int[] switchMap = new int[ads.model.AdState.values().length];
        try {
            switchMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$AdState = switchMap;
    }
}
