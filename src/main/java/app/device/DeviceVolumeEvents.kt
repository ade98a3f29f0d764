package app.device

/**
 * The device's media volume changed to value.
 */
data class DoubleEvent(val value: Double)

/**
 * The device's ringer went silent (true) or audible (false).
 */
data class BooleanEvent(val value: Boolean)
