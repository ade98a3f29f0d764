package checks;

public final class Checks {
}
