package app.ads;

public final class HexUtils extends ArgUtils {
}
