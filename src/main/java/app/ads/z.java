package app.ads;

public final class z extends ArgUtils {
}
