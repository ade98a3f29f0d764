package ads.recovery

/**
 * The result of a diagnostic check; a failure carries its reason.
 */
abstract class DiagnosticResult
