package app.ads.support;

/**
 * The event store that DiagnosticEventSetup is handed (the container resolves it by this type);
 * no caller uses a member of it.
 */
public interface UniversalRequestCoordinator {
}
