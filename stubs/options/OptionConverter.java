// Stand-in for the converter of an outside SDK's option values (renamed, under the package
// options): there is nothing to convert to, so it answers null.
package options;

public final class OptionConverter {
    private OptionConverter() {
    }

    public static Object convert(Option option) {
        return null;
    }
}
