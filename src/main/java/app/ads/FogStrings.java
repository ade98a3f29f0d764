package app.ads;

/**
 * The shared helper ({@link ArgUtils}) under the name that the script parser uses.
 */
public final class FogStrings extends ArgUtils {

    /**
     * Returns finish(builder, data, key) unchanged. The script parser calls it by this name.
     */
    public static String build(StringBuilder builder, String data, String key) {
        return finish(builder, data, key);
    }
}
