package checks;

public final class StateChecks {
}
