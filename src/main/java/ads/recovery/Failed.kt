/*
 * A DiagnosticResult variant that holds only a reason string.
 */
package ads.recovery

data class Failed(val reason: String) : DiagnosticResult()
