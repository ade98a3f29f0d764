package diagnostics;

public final class Assertions {
}
