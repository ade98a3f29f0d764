package theme;

/**
 * The opaque primary and secondary colours picked for a browser tab's toolbar; null until set.
 */
public final class ColorHolder {
    /**
     * Boxed so that null can mean unset, apart from every colour value.
     */
    public Integer primaryColor;
    public Integer secondaryColor;
}
