package theme;

public final class ColorHolder {
}
