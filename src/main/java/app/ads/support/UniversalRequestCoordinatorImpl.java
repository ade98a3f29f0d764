package app.ads.support;

/**
 * The event store that DiagnosticEventSetup is handed; it calls nothing of it yet.
 */
public final class UniversalRequestCoordinatorImpl implements UniversalRequestCoordinator {
}
