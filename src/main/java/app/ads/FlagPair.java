package app.ads;

public final class FlagPair {
    public boolean enabled = false;
    public boolean debug = false;
}
